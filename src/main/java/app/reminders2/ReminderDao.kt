package app.reminders2

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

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
     * Returns the new row id or, when the id already exists, that id after updating the row.
     */
    suspend fun insertOrUpdate(model: ReminderDbModel): Long {
        val id = insertAndGetId(model)
        // -1 means the insert was ignored because the row already exists
        return if (id == -1L) {
            update(model)
            model.id
        } else {
            id
        }
    }

    @Query("SELECT * FROM reminders")
    fun getAll() : Flow<List<ReminderDbModel>>

    @Delete
    suspend fun delete(model: ReminderDbModel)

    @Upsert
    suspend fun upsert(model: ReminderDbModel)

}
