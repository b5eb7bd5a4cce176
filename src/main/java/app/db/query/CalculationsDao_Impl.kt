/*
 * Stores calculations and their time-stamped events in SQLite through Room, and reads them back
 * per user, by key, or as the total gain/loss row. Every read that returns events goes through
 * readWithEvents, which loads the calculation rows and then their events in batches inside one
 * transaction. The Flow and LiveData variants rerun that read whenever the events or calculations
 * table changes. A calculation's lastUpdated field is the value written to and read from the id
 * column, and it is the value that events carry as calcId.
 */
package app.db.query

import android.database.Cursor
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * Written by hand in place of the Room-generated DAO (no annotation processor runs in this build);
 * the SQL is the generated DAO's (CalculationsDaoImpl.java and its callables).
 */
class CalculationsDao_Impl(private val db: RoomDatabase) : CalculationsDao {

    private val calculationInsertion = object : EntityInsertionAdapter<Calculation>(db) {
        // OR ABORT makes a conflicting row fail the insert instead of replacing it; nullif(?, 0)
        // writes NULL to id when the bound value is 0.
        override fun createQuery() =
            "INSERT OR ABORT INTO `calculations` (`name`,`userId`,`units`,`key`,`id`) VALUES (?,?,?,?,nullif(?, 0))"

        override fun bind(statement: SupportSQLiteStatement, entity: Calculation) {
            statement.bindString(1, entity.name)
            statement.bindString(2, entity.userId)
            statement.bindString(3, entity.units)
            statement.bindString(4, entity.key)
            // lastUpdated goes into the id column; readCalculation reads id back into lastUpdated.
            statement.bindLong(5, entity.lastUpdated)
        }
    }

    private val eventInsertion = object : EntityInsertionAdapter<Event>(db) {
        // OR REPLACE replaces any existing row that the new one conflicts with, rather than
        // failing.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `events` (`calcId`,`timeStamp`,`value`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Event) {
            statement.bindLong(1, entity.calcId)
            statement.bindLong(2, entity.timeStamp)
            // The Float value is widened to a double for the REAL binding.
            statement.bindDouble(3, entity.value.toDouble())
        }
    }

    /**
     * Shared statement reused across calls; each acquire must be paired with a release, which
     * deleteEvents does in finally.
     */
    private val eventDeletion = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "DELETE FROM events WHERE calcId = ?"
    }

    override suspend fun insertCalculation(calculation: Calculation) {
        CoroutinesRoom.execute(db, true) { calculationInsertion.insert(calculation) }
    }

    override suspend fun insertEvents(events: List<Event>) {
        CoroutinesRoom.execute(db, true) { eventInsertion.insert(events) }
    }

    override suspend fun deleteEvents(calcId: Long) {
        CoroutinesRoom.execute(db, true) {
            // Acquired before the transaction and released in the outer finally, so the statement
            // is returned even when the delete throws.
            val statement = eventDeletion.acquire()
            statement.bindLong(1, calcId)
            try {
                db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                eventDeletion.release(statement)
            }
        }
    }

    override suspend fun insertCalculationEvents(calcId: Long, events: List<Event>) {
        // Whatever deleteAndInsertCalculationEvents writes commits together in one Room
        // transaction, or not at all if it throws.
        db.withTransaction { deleteAndInsertCalculationEvents(calcId, events) }
    }

    override fun observeCalculations(userId: String): Flow<List<CalculationWithEvents>> {
        // The query is acquired once and reused by every rerun of the flow, so it is not released
        // here.
        val query = byUser(userId)
        return CoroutinesRoom.createFlow(db, true, TABLES) { readWithEvents(query) }
    }

    override fun getCalculation(userId: String): LiveData<List<CalculationWithEvents>> {
        val query = byUser(userId)
        return db.invalidationTracker.createLiveData(TABLES, true) { readWithEvents(query) }
    }

    override suspend fun getCalculations(userId: String): List<CalculationWithEvents> {
        val query = byUser(userId)
        // Released in finally so the pooled query goes back even on failure or cancellation.
        return CoroutinesRoom.execute(db, true, CancellationSignal()) {
            try { readWithEvents(query) } finally { query.release() }
        }
    }

    override fun observeCalculationForUser(key: String, userId: String): Flow<CalculationWithEvents?> {
        val query = byKey(key, userId)
        // Only the first matching row is emitted, or null when none match.
        return CoroutinesRoom.createFlow(db, true, TABLES) { readWithEvents(query).firstOrNull() }
    }

    override fun getCalculationForUser(key: String, userId: String): LiveData<CalculationWithEvents?> {
        val query = byKey(key, userId)
        return db.invalidationTracker.createLiveData(TABLES, true) { readWithEvents(query).firstOrNull() }
    }

    override suspend fun getCalculationWithEvents(key: String, userId: String): CalculationWithEvents? {
        val query = byKey(key, userId)
        return CoroutinesRoom.execute(db, true, CancellationSignal()) {
            try { readWithEvents(query).firstOrNull() } finally { query.release() }
        }
    }

    override fun observeTotalGainLoss(userId: String): Flow<CalculationWithEvents?> {
        val query = totalGainLoss(userId)
        return CoroutinesRoom.createFlow(db, true, TABLES) { readWithEvents(query).firstOrNull() }
    }

    override suspend fun getTotalGainLoss(userId: String): Calculation? {
        val query = totalGainLoss(userId)
        // Reads only the calculation row, not its events, so no transaction is opened.
        return CoroutinesRoom.execute(db, false, CancellationSignal()) {
            val cursor = androidx.room.util.query(db, query, false, null)
            try {
                // An empty result gives null.
                if (cursor.moveToFirst()) readCalculation(cursor) else null
            } finally {
                cursor.close()
                query.release()
            }
        }
    }

    private fun byUser(userId: String) =
        RoomSQLiteQuery.acquire("SELECT * FROM calculations WHERE userId = ?", 1).apply {
            bindString(1, userId)
        }

    private fun byKey(key: String, userId: String) =
        RoomSQLiteQuery.acquire("SELECT * FROM calculations WHERE `key` = ? AND userId = ?", 2).apply {
            bindString(1, key)
            bindString(2, userId)
        }

    private fun totalGainLoss(userId: String) =
        RoomSQLiteQuery.acquire("SELECT * FROM calculations WHERE name = ? AND userId = ?", 2).apply {
            // The total gain/loss calculation is found by its fixed name, not by key.
            bindString(1, "total_gain_loss")
            bindString(2, userId)
        }

    private fun readCalculation(cursor: Cursor): Calculation =
        Calculation(
            cursor.getString(getColumnIndexOrThrow(cursor, "name")),
            cursor.getString(getColumnIndexOrThrow(cursor, "userId")),
            cursor.getString(getColumnIndexOrThrow(cursor, "units")),
            cursor.getString(getColumnIndexOrThrow(cursor, "key")),
        ).apply { lastUpdated = cursor.getLong(getColumnIndexOrThrow(cursor, "id")) }

    /** Reads the calculations of the query, each with its events, in one transaction. */
    private fun readWithEvents(query: RoomSQLiteQuery): List<CalculationWithEvents> {
        // One transaction keeps the calculation rows and the event batches from seeing different
        // states of the database.
        db.beginTransaction()
        try {
            val cursor = androidx.room.util.query(db, query, true, null)
            try {
                val calculations = ArrayList<Calculation>()
                val eventsByCalcId = LinkedHashMap<Long, ArrayList<Event>>()
                while (cursor.moveToNext()) {
                    val calculation = readCalculation(cursor)
                    calculations.add(calculation)
                    // Registers an empty list for each id; a repeated id shares the same list, so
                    // its events are loaded once.
                    eventsByCalcId.getOrPut(calculation.lastUpdated) { ArrayList() }
                }
                // With no calculations the map is empty and no event query runs.
                loadEventsInto(eventsByCalcId)
                db.setTransactionSuccessful()
                // Each calculation gets the list filled for its id, or a fresh empty list.
                return calculations.map { CalculationWithEvents(it, eventsByCalcId[it.lastUpdated] ?: ArrayList()) }
            } finally {
                cursor.close()
            }
        } finally {
            db.endTransaction()
        }
    }

    /** Fills the event lists held in eventsByCalcId, at most 999 ids a query. */
    private fun loadEventsInto(eventsByCalcId: Map<Long, ArrayList<Event>>) {
        // At most 999 bound parameters per IN list keeps each query within SQLite's long-standing
        // default variable limit. For example, 2,500 ids run as queries of 999, 999 and 502.
        eventsByCalcId.keys.chunked(999).forEach { ids ->
            val sql = "SELECT `calcId`,`timeStamp`,`value` FROM `events` WHERE `calcId` IN (" +
                ids.joinToString(",") { "?" } + ")"
            val statement = RoomSQLiteQuery.acquire(sql, ids.size)
            // SQLite parameters are 1-based, hence position + 1.
            ids.forEachIndexed { position, id -> statement.bindLong(position + 1, id) }
            val cursor = androidx.room.util.query(db, statement, false, null)
            try {
                while (cursor.moveToNext()) {
                    // Column 0 is calcId; events whose calcId is not in the map are dropped by the
                    // null-safe add.
                    eventsByCalcId[cursor.getLong(0)]?.add(Event(cursor.getLong(0), cursor.getLong(1), cursor.getFloat(2)))
                }
            } finally {
                cursor.close()
                statement.release()
            }
        }
    }

    private companion object {
        /**
         * The tables whose changes rerun the observed queries.
         */
        val TABLES = arrayOf("events", "calculations")
    }
}
