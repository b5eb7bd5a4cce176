/*
 * Supplies the SQLite side of the calculations database: a RoomOpenHelper delegate at schema
 * version 1 creates, drops and checks the calculations and events tables. createOpenHelper builds
 * that delegate and hands it, through a SupportSQLiteOpenHelper configuration, to the factory in
 * the DatabaseConfiguration. clearAllTables empties both tables in one transaction, and the
 * invalidation tracker watches the same two names. calculationsDao returns one shared DAO, built
 * on first request under a lock on this instance.
 */
package com.talsaria.solbero.calculators.persistence;

import android.content.Context;

import app.db.query.CalculationsDao;
import app.db.query.CalculationsDao_Impl;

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

public final class CalculationsDatabase_Impl extends CalculationsDatabase {
    /**
     * Null until calculationsDao() first runs. volatile lets that method's unlocked read see a DAO
     * that another thread assigned under the lock.
     */
    public volatile CalculationsDao_Impl _calculationsDao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first hash string passed below must equal the one written into room_master_table in
        // createAllTables(). Changing one without the other makes them disagree.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // SQLite fills id through AUTOINCREMENT when a row is inserted without it; the
                // four text columns reject NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `calculations` (`name` TEXT NOT NULL, `userId` TEXT NOT NULL, `units` TEXT NOT NULL, `key` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The key (calcId, timeStamp) allows one value per calculation per instant, and a
                // second row with the same pair breaks the key. calcId is not declared a foreign
                // key, so deleting a calculation leaves its events in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`calcId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`calcId`, `timeStamp`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Because the id is fixed, running this statement again overwrites the one row
                // instead of adding another.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8094194089892b2034433650eda8a147')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Every table created in createAllTables() must be dropped here too, or it would survive this
                // step.
                _db.execSQL("DROP TABLE IF EXISTS `calculations`");
                _db.execSQL("DROP TABLE IF EXISTS `events`");
                // Callbacks hear onDestructiveMigration only after both drops; the null check
                // covers a database with no callback list.
                final List<? extends RoomDatabase.Callback> _callbacks = CalculationsDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                // Only forwards creation to each callback, in list order.
                final List<? extends RoomDatabase.Callback> _callbacks = CalculationsDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored before internalInitInvalidationTracker(_db) and the callbacks run, so both already see it
                // set.
                CalculationsDatabase_Impl.this.mDatabase = _db;
                CalculationsDatabase_Impl.this.internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = CalculationsDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before migrations run; this schema has no FTS
                // tables, which is why the shadow-table map in createInvalidationTracker() is
                // empty.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // The expected shape must mirror the CREATE TABLE in createAllTables(). The first argument is
                // the column's place in the primary key, 0 if none: only id has 1.
                final HashMap _columnsCalculations = new HashMap(5);
                // Arguments: column name, SQL type, true for NOT NULL, primary-key position, and
                // null for no default value.
                _columnsCalculations.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsCalculations.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                _columnsCalculations.put("units", new TableInfo.Column("units", "TEXT", true, 0, null, 1));
                _columnsCalculations.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                _columnsCalculations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet _foreignKeysCalculations = new HashSet(0);
                final HashSet _indicesCalculations = new HashSet(0);
                final TableInfo _infoCalculations = new TableInfo("calculations", _columnsCalculations, _foreignKeysCalculations, _indicesCalculations);
                // TableInfo.read loads the table as it now exists in the file. equals compares
                // columns, foreign keys and indices, so a changed type, nullability or key
                // position fails.
                final TableInfo _existingCalculations = TableInfo.read(_db, "calculations");
                if (!_infoCalculations.equals(_existingCalculations)) {
                    // Returning on the first mismatch means a bad calculations table stops the
                    // check before events is read; the message shows both the expected and the
                    // found shapes.
                    return new RoomOpenHelper.ValidationResult(false, "calculations(com.talsaria.solbero.calculators.persistence.Calculation).\n"
                            + " Expected:\n" + _infoCalculations + "\n"
                            + " Found:\n" + _existingCalculations);
                }
                final HashMap _columnsEvents = new HashMap(3);
                // calcId is key position 1 and timeStamp is 2, the order inside PRIMARY
                // KEY(`calcId`, `timeStamp`); swapping them would fail against a table made by
                // createAllTables().
                _columnsEvents.put("calcId", new TableInfo.Column("calcId", "INTEGER", true, 1, null, 1));
                _columnsEvents.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 2, null, 1));
                _columnsEvents.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
                final HashSet _foreignKeysEvents = new HashSet(0);
                final HashSet _indicesEvents = new HashSet(0);
                final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
                final TableInfo _existingEvents = TableInfo.read(_db, "events");
                if (!_infoEvents.equals(_existingEvents)) {
                    return new RoomOpenHelper.ValidationResult(false, "events(com.talsaria.solbero.calculators.persistence.Event).\n"
                            + " Expected:\n" + _infoEvents + "\n"
                            + " Found:\n" + _existingEvents);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8094194089892b2034433650eda8a147", "8d903db209468021b3791c34183abaf3");
        final Context _context = config.context;
        final String _name = config.name;
        // A null context is rejected before any helper is built; a null name is passed on
        // unchecked.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        // The configured factory wraps _openCallback, so the delegate above supplies the schema
        // hooks for the opened file.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final void clearAllTables() {
        // Guards against being called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // beginTransaction sits inside try so the finally always ends the transaction. If
            // either DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back, leaving both tables untouched.
            super.beginTransaction();
            // Only rows go: the tables, and room_master_table with its identity hash, stay in
            // place.
            _db.execSQL("DELETE FROM `calculations`");
            _db.execSQL("DELETE FROM `events`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        // These names must match the created tables, since the tracker follows changes per table
        // name.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "calculations","events");
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no type converters, hence the empty list.
        _typeConvertersMap.put(CalculationsDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations: Arrays.asList over an empty array yields a fixed-size empty list.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final CalculationsDao calculationsDao() {
        // Fast path: once the DAO is set, it is returned without taking the lock.
        if (_calculationsDao != null) {
            return _calculationsDao;
        } else {
            synchronized(this) {
                // Checked again inside the lock because another thread may have built the DAO
                // between the first check and entering synchronized; skipping this check would
                // create a second instance.
                if(_calculationsDao == null) {
                    _calculationsDao = new CalculationsDao_Impl(this);
                }
                return _calculationsDao;
            }
        }
    }
}
