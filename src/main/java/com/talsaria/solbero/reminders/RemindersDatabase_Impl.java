/*
 * Connects a Room database with a single `reminders` table. createOpenHelper builds a
 * RoomOpenHelper whose delegate does three jobs: it creates the table and the identity row on
 * first creation, it checks on each open that the live table matches the expected columns, and on
 * open it stores the database and starts the invalidation tracker before it notifies the
 * registered callbacks. The helper itself comes from the configuration's SQLite open-helper
 * factory. clearAllTables empties the table inside a transaction and then compacts the file.
 * getReminderDao lazily builds one DAO bound to this database and returns that same instance on
 * later calls.
 */
package com.talsaria.solbero.reminders;

import android.content.Context;

import app.reminders2.ReminderDao;
import app.reminders2.ReminderDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class RemindersDatabase_Impl extends RemindersDatabase {
    /**
     * Volatile so that the DAO assigned inside the synchronized block in getReminderDao is seen
     * fully built by threads that read the field without taking the lock.
     */
    public volatile ReminderDaoImpl reminderDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the tracker watches only the `reminders` table, which has no
        // FTS shadow tables or views mapped onto it.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "reminders");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first hash passed after this delegate is the same string that createAllTables writes
        // into room_master_table, so the two must be changed together.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase database) {
                // Runs after migrations have finished, so FTS sync triggers left in the file are
                // removed.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase database) {
                // Keep these columns in step with the expected columns in onValidateSchema below, or the check on
                // open reports a mismatch.
                database.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isWeekly` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `daysOfWeek` TEXT NOT NULL)");
                // room_master_table keeps one row with id 42 that holds the schema identity, and
                // INSERT OR REPLACE keeps it at one row if creation runs again.
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43ea583adbb1fbce64c63e55a6a5556a')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase database) {
                // Only the reminders table is dropped, and room_master_table is left in place.
                database.execSQL("DROP TABLE IF EXISTS `reminders`");
                List<? extends RoomDatabase.Callback> list = RemindersDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RemindersDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase database) {
                List<? extends RoomDatabase.Callback> list = RemindersDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RemindersDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase database) {
                // The database is assigned and internalInitInvalidationTracker runs before any listener is called, so listeners
                // already see the open database.
                RemindersDatabase_Impl.this.mDatabase = database;
                RemindersDatabase_Impl.this.internalInitInvalidationTracker(database);
                List<? extends RoomDatabase.Callback> list = RemindersDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks get onOpen in list order, and each gets the same database
                        // handle that was just stored.
                        RemindersDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // The expected shape has six NOT NULL columns, with only id at primary-key
                // position 1 and the others at 0, and it has no foreign keys and no indices.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("isWeekly", new TableInfo.Column("isWeekly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("daysOfWeek", new TableInfo.Column("daysOfWeek", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("reminders", columns, foreignKeys, indices);
                // TableInfo.read inspects the live table, so an extra column, an extra index or a
                // changed type in the file makes equals fail.
                TableInfo existing = TableInfo.read(database, "reminders");
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // The failure message names the table and its entity class and prints both shapes,
                // so the difference can be read directly from it.
                return new RoomOpenHelper.ValidationResult(false, "reminders(com.talsaria.solbero.reminders.ReminderDbModel).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "43ea583adbb1fbce64c63e55a6a5556a", "498895a4b8ef8c0d323de5d46aa9a4bd");
        Context context = config.context;
        String name = config.name;
        // The open-helper configuration needs a context, so a null one stops creation here with an
        // IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, name, callback, false, false);
        // The factory from the database configuration chooses the concrete SQLite helper, and this
        // method only supplies the callback and its settings.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final void clearAllTables() {
        // A call on the main thread is refused before any database work starts.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // Wrapping the delete in a transaction makes it commit completely or not at all.
            super.beginTransaction();
            database.execSQL("DELETE FROM `reminders`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint runs after the transaction ends, whether or not it
            // succeeded, and the cursor is closed at once because only the side effect is needed.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open, for example when clearAllTables is called from within
            // another transaction.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no auto-migrations: the list is empty, and getRequiredAutoMigrationSpecs
        // returns an empty set to match.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap();
        // ReminderDao is registered with an empty list, meaning it needs no type converters.
        typeConvertersMap.put(ReminderDao.class, Collections.emptyList());
        return typeConvertersMap;
    }

    @Override
    public final ReminderDao getReminderDao() {
        // The fast path reads the volatile field without locking, and the second null check inside
        // the lock stops two threads that both saw null from each building a DAO.
        if (reminderDao != null) {
            return reminderDao;
        } else {
            synchronized (this) {
                if (reminderDao == null) {
                    reminderDao = new ReminderDaoImpl(this);
                }
                return reminderDao;
            }
        }
    }
}
