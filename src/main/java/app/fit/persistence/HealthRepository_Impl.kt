/*
 * Persists Google Fit weight, calories-expended and nutrient records in three SQLite tables
 * through Room. It reads them back as one-shot lists, or as LiveData that re-queries when its
 * table changes. Writes go through insertion adapters that replace conflicting rows, with each
 * batch wrapped in a transaction. One-shot reads go through once, which runs a pooled query with
 * cancellation support and then releases it, and every read maps rows through rows with a
 * per-table mapper. The exportedPending flag, stored as 0 or 1, splits weights into those returned
 * by readWeights and those returned by readChanges.
 */
package app.fit.persistence

import android.database.Cursor
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import googlefit.dao.CaloriesExpended
import googlefit.dao.NutrientsConsumed
import googlefit.dao.Weight as WeightRecord

/**
 * Written by hand in place of the Room-generated DAO (no annotation processor runs in this build);
 * the SQL is the generated DAO's (FitDaoImpl.java and its adapters and queries).
 */
class HealthRepository_Impl(private val db: RoomDatabase) : HealthRepository {

    private val weightInsert = object : EntityInsertionAdapter<WeightRecord>(db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `weight` (`timeStamp`,`value`,`exportedPending`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: WeightRecord) {
            statement.bindLong(1, entity.timeStamp)
            statement.bindDouble(2, entity.value.toDouble())
            // The boolean is stored as 1 or 0, the values that readWeights and readChanges filter
            // on.
            statement.bindLong(3, if (entity.exportedPending) 1L else 0L)
        }
    }

    private val caloriesInsert = object : EntityInsertionAdapter<CaloriesExpended>(db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `calories_expended` (`timeStamp`,`value`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: CaloriesExpended) {
            statement.bindLong(1, entity.timeStamp)
            statement.bindDouble(2, entity.value.toDouble())
        }
    }

    private val nutrientsInsert = object : EntityInsertionAdapter<NutrientsConsumed>(db) {
        // The column order here differs from the constructor order that nutrients uses when
        // reading; each side matches its own statement.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `nutrients_consumed` (`timeStamp`,`calories`,`carbs`,`protein`,`fat`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: NutrientsConsumed) {
            statement.bindLong(1, entity.timeStamp)
            statement.bindDouble(2, entity.calories.toDouble())
            statement.bindDouble(3, entity.carbs.toDouble())
            statement.bindDouble(4, entity.protein.toDouble())
            statement.bindDouble(5, entity.fat.toDouble())
        }
    }

    private val weightDelete = object : SharedSQLiteStatement(db) {
        // Deletes every weight row, exported or pending.
        override fun createQuery() = "DELETE FROM weight"
    }

    override fun changesToken(): LiveData<List<WeightRecord>> {
        val q = RoomSQLiteQuery.acquire("SELECT * FROM weight ORDER BY timeStamp ASC", 0)
        // The query is reused on every rerun; false means the read runs outside a transaction.
        return db.invalidationTracker.createLiveData(arrayOf("weight"), false) { weights(q) }
    }

    override fun getNutritionLive(): LiveData<List<NutrientsConsumed>> {
        val q = RoomSQLiteQuery.acquire("SELECT * FROM nutrients_consumed", 0)
        return db.invalidationTracker.createLiveData(arrayOf("nutrients_consumed"), false) { nutrients(q) }
    }

    override fun getCaloriesLive(): LiveData<List<CaloriesExpended>> {
        val q = RoomSQLiteQuery.acquire("SELECT * FROM calories_expended", 0)
        return db.invalidationTracker.createLiveData(arrayOf("calories_expended"), false) { calories(q) }
    }

    override suspend fun readNutrients(): List<NutrientsConsumed> =
        once("SELECT * FROM nutrients_consumed") { nutrients(it) }

    override suspend fun readCalories(): List<CaloriesExpended> =
        once("SELECT * FROM calories_expended") { calories(it) }

    override suspend fun readWeights(): List<WeightRecord> =
        once("SELECT * FROM weight WHERE exportedPending = 0 ORDER BY timeStamp ASC") { weights(it) }

    override suspend fun readChanges(): List<WeightRecord> =
        once("SELECT * FROM weight WHERE exportedPending = 1") { weights(it) }

    override suspend fun insertRecords(records: List<NutrientsConsumed>) {
        // Each batch is inserted in one transaction, so a failure leaves no partial batch.
        CoroutinesRoom.execute(db, true) { inTransaction { nutrientsInsert.insert(records) } }
    }

    override suspend fun insertCaloriesRecords(records: List<CaloriesExpended>) {
        CoroutinesRoom.execute(db, true) { inTransaction { caloriesInsert.insert(records) } }
    }

    override suspend fun upsertRecords(records: List<WeightRecord>) {
        CoroutinesRoom.execute(db, true) { inTransaction { weightInsert.insert(records) } }
    }

    override fun clearCache() {
        // Blocking: it runs on the caller's thread and must not be called inside a suspending Room
        // transaction, which this check rejects.
        db.assertNotSuspendingTransaction()
        val statement = weightDelete.acquire()
        db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            // Released after the transaction ends, even on failure, so the shared statement can be
            // reused.
            weightDelete.release(statement)
        }
    }

    private fun inTransaction(block: () -> Unit) {
        db.beginTransaction()
        try {
            // setTransactionSuccessful is reached only when block returns; a throw rolls the work
            // back in endTransaction.
            block()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private suspend fun <T> once(sql: String, read: (RoomSQLiteQuery) -> T): T {
        // Zero arguments: every query passed here is a fixed string with no parameters.
        val q = RoomSQLiteQuery.acquire(sql, 0)
        return CoroutinesRoom.execute(db, false, CancellationSignal()) {
            // Released in finally, so the pooled query goes back even when reading throws or is
            // cancelled.
            try { read(q) } finally { q.release() }
        }
    }

    private fun <T> rows(q: RoomSQLiteQuery, row: (Cursor) -> T): List<T> {
        val cursor = query(db, q, false, null)
        try {
            // Sized from the cursor's row count so the list does not need to grow.
            val out = ArrayList<T>(cursor.count)
            while (cursor.moveToNext()) out.add(row(cursor))
            return out
        } finally {
            cursor.close()
        }
    }

    /**
     * Any nonzero exportedPending reads as true.
     */
    private fun weights(q: RoomSQLiteQuery) = rows(q) { c ->
        WeightRecord(
            c.getLong(getColumnIndexOrThrow(c, "timeStamp")),
            c.getFloat(getColumnIndexOrThrow(c, "value")),
            c.getInt(getColumnIndexOrThrow(c, "exportedPending")) != 0
        )
    }

    private fun calories(q: RoomSQLiteQuery) = rows(q) { c ->
        CaloriesExpended(c.getLong(getColumnIndexOrThrow(c, "timeStamp")), c.getFloat(getColumnIndexOrThrow(c, "value")))
    }

    /**
     * The constructor takes timeStamp last, after the four nutrient values.
     */
    private fun nutrients(q: RoomSQLiteQuery) = rows(q) { c ->
        NutrientsConsumed(
            c.getFloat(getColumnIndexOrThrow(c, "calories")),
            c.getFloat(getColumnIndexOrThrow(c, "carbs")),
            c.getFloat(getColumnIndexOrThrow(c, "protein")),
            c.getFloat(getColumnIndexOrThrow(c, "fat")),
            c.getLong(getColumnIndexOrThrow(c, "timeStamp"))
        )
    }
}
