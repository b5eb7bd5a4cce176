package app.reminders2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import el.h0

@Dao
interface ReminderDao {
    /**
     * Aborts on a duplicate primary key, so inserting an existing id throws instead of replacing
     * the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(model: ReminderDbModel)

    @Update
    suspend fun update(model: ReminderDbModel): Int

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAndGetId(model: ReminderDbModel): Long

    /**
     * Returns either the new row id or, when the id already exists, the updated-row count, e.g.
     * existing id 5 yields 1, not 5.
     */
    suspend fun insertOrUpdate(model: ReminderDbModel): Long {
        val id = insertAndGetId(model)
        // -1 means the insert was ignored because the row already exists
        return if (id == -1L) {
            update(model).toLong()
        } else {
            id
        }
    }

    /**
     * True only when rows exist and none is weekly; an empty table makes SUM null, which falls to
     * ELSE and gives false.
     */
    @Query("SELECT CASE SUM(isWeekly) WHEN 0 THEN 1 ELSE 0 END FROM reminders")
    fun scope() : h0<Boolean>

    @Upsert
    suspend fun upsert(model: ReminderDbModel)

}
