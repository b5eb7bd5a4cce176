/*
 * Supplies the SQLite side of a database of three timestamped tables, weight, nutrients_consumed
 * and calories_expended, each keyed by timeStamp alone, through a RoomOpenHelper delegate at
 * schema version 9. onValidateSchema compares the tables in that order against the open file and
 * stops at the first mismatch. clearAllTables empties all three in one transaction, and the
 * invalidation tracker watches the same three names. getGoogleFitDao returns one shared
 * HealthRepository_Impl, built on first request under a lock on this instance.
 */
package com.talsaria.solbero.google_fit.persistence;

import android.content.Context;

import app.fit.persistence.HealthRepository_Impl;
import app.fit.persistence.HealthRepository;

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

public final class GoogleFitDatabase_Impl extends GoogleFitDatabase {
    /**
     * Stays null until getGoogleFitDao() first runs; volatile makes a write under the lock visible
     * to that method's unlocked read.
     */
    public volatile HealthRepository_Impl _googleFitDao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first hash string passed below must equal the one inserted into room_master_table in
        // createAllTables(). Edit both together or they disagree.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // Each timeStamp holds at most one weight row. exportedPending is a NOT NULL
                // INTEGER with no default, so every insert must give it a value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `weight` (`timeStamp` INTEGER NOT NULL, `value` REAL NOT NULL, `exportedPending` INTEGER NOT NULL, PRIMARY KEY(`timeStamp`))");
                // Four REAL amounts per timeStamp, all NOT NULL; a plain insert of a second row
                // for an existing timeStamp violates the key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `nutrients_consumed` (`timeStamp` INTEGER NOT NULL, `calories` REAL NOT NULL, `carbs` REAL NOT NULL, `protein` REAL NOT NULL, `fat` REAL NOT NULL, PRIMARY KEY(`timeStamp`))");
                // Same single-key layout as weight, but with only one value column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `calories_expended` (`timeStamp` INTEGER NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`timeStamp`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id keeps a single row here, which is replaced rather than duplicated
                // when the statement runs again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef15249d91b600a7cc488a37fd46628b')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // All three tables from createAllTables() are dropped here. A table added there needs a matching
                // drop.
                _db.execSQL("DROP TABLE IF EXISTS `weight`");
                _db.execSQL("DROP TABLE IF EXISTS `nutrients_consumed`");
                _db.execSQL("DROP TABLE IF EXISTS `calories_expended`");
                final List<? extends RoomDatabase.Callback> _callbacks = GoogleFitDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                final List<? extends RoomDatabase.Callback> _callbacks = GoogleFitDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The handle is assigned before internalInitInvalidationTracker(_db) and the callbacks, which rely on it being
                // set.
                GoogleFitDatabase_Impl.this.mDatabase = _db;
                GoogleFitDatabase_Impl.this.internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = GoogleFitDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops any FTS sync triggers before migration steps; none of these three tables
                // is an FTS table, which is why the shadow-table map is empty.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // The expected shape must mirror the CREATE TABLE in createAllTables(). The first argument is
                // the column's place in the primary key, 0 if none. timeStamp is 1 in every table.
                final HashMap _columnsWeight = new HashMap(3);
                // Arguments: name, SQL type, true for NOT NULL, position in the primary key, and
                // null for no default; timeStamp takes 1 as the sole key column.
                _columnsWeight.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, 1));
                _columnsWeight.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
                _columnsWeight.put("exportedPending", new TableInfo.Column("exportedPending", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysWeight = new HashSet(0);
                final HashSet _indicesWeight = new HashSet(0);
                final TableInfo _infoWeight = new TableInfo("weight", _columnsWeight, _foreignKeysWeight, _indicesWeight);
                // TableInfo.read gets the table as the file now has it. equals checks columns,
                // foreign keys and indices, so a value column that became nullable, for example,
                // would fail.
                final TableInfo _existingWeight = TableInfo.read(_db, "weight");
                if (!_infoWeight.equals(_existingWeight)) {
                    // A weight mismatch returns here, so the other two tables are not examined;
                    // the message names the table and entity class and prints both shapes.
                    return new RoomOpenHelper.ValidationResult(false, "weight(com.talsaria.solbero.google_fit.persistence.GoogleFitWeight).\n"
                            + " Expected:\n" + _infoWeight + "\n"
                            + " Found:\n" + _existingWeight);
                }
                final HashMap _columnsNutrientsConsumed = new HashMap(5);
                // Only timeStamp has key position 1; the four nutrient columns use 0 because they
                // are not key columns.
                _columnsNutrientsConsumed.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, 1));
                _columnsNutrientsConsumed.put("calories", new TableInfo.Column("calories", "REAL", true, 0, null, 1));
                _columnsNutrientsConsumed.put("carbs", new TableInfo.Column("carbs", "REAL", true, 0, null, 1));
                _columnsNutrientsConsumed.put("protein", new TableInfo.Column("protein", "REAL", true, 0, null, 1));
                _columnsNutrientsConsumed.put("fat", new TableInfo.Column("fat", "REAL", true, 0, null, 1));
                final HashSet _foreignKeysNutrientsConsumed = new HashSet(0);
                final HashSet _indicesNutrientsConsumed = new HashSet(0);
                final TableInfo _infoNutrientsConsumed = new TableInfo("nutrients_consumed", _columnsNutrientsConsumed, _foreignKeysNutrientsConsumed, _indicesNutrientsConsumed);
                final TableInfo _existingNutrientsConsumed = TableInfo.read(_db, "nutrients_consumed");
                // Reached only if weight matched; a failure here stops before calories_expended is
                // read.
                if (!_infoNutrientsConsumed.equals(_existingNutrientsConsumed)) {
                    return new RoomOpenHelper.ValidationResult(false, "nutrients_consumed(com.talsaria.solbero.google_fit.persistence.NutrientsConsumed).\n"
                            + " Expected:\n" + _infoNutrientsConsumed + "\n"
                            + " Found:\n" + _existingNutrientsConsumed);
                }
                final HashMap _columnsCaloriesExpended = new HashMap(2);
                // Two columns, matching the two declared in the CREATE TABLE for
                // calories_expended.
                _columnsCaloriesExpended.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, 1));
                _columnsCaloriesExpended.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
                final HashSet _foreignKeysCaloriesExpended = new HashSet(0);
                final HashSet _indicesCaloriesExpended = new HashSet(0);
                final TableInfo _infoCaloriesExpended = new TableInfo("calories_expended", _columnsCaloriesExpended, _foreignKeysCaloriesExpended, _indicesCaloriesExpended);
                final TableInfo _existingCaloriesExpended = TableInfo.read(_db, "calories_expended");
                if (!_infoCaloriesExpended.equals(_existingCaloriesExpended)) {
                    return new RoomOpenHelper.ValidationResult(false, "calories_expended(com.talsaria.solbero.google_fit.persistence.CaloriesExpended).\n"
                            + " Expected:\n" + _infoCaloriesExpended + "\n"
                            + " Found:\n" + _existingCaloriesExpended);
                }
                // All three tables equal their expected shapes, so success carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ef15249d91b600a7cc488a37fd46628b", "dedd735130441dd0e92fe3aefae8fdd9");
        final Context _context = config.context;
        final String _name = config.name;
        // The context must be set in the DatabaseConfiguration and null is rejected here, while a
        // null name passes through to the helper configuration.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        // The configured factory builds the helper around _openCallback, so the delegate above
        // handles creation, opening and validation.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final void clearAllTables() {
        // Calls from the main thread are refused before any database work starts.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction starts inside try so the finally always closes it. A failing DELETE
            // skips setTransactionSuccessful, and endTransaction then rolls back every delete done
            // so far.
            super.beginTransaction();
            // Delete order does not matter, since no table references another; the tables and the
            // room_master_table row remain.
            _db.execSQL("DELETE FROM `weight`");
            _db.execSQL("DELETE FROM `nutrients_consumed`");
            _db.execSQL("DELETE FROM `calories_expended`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        // The tracker is given the three table names created above; a table renamed there must be
        // renamed here too.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "weight","nutrients_consumed","calories_expended");
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // HealthRepository needs no type converters, hence the empty list.
        _typeConvertersMap.put(HealthRepository.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are supplied; the result is a fixed-size empty list.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final HealthRepository getGoogleFitDao() {
        // Fast path: after the first build, the cached DAO is returned without locking.
        if (_googleFitDao != null) {
            return _googleFitDao;
        } else {
            synchronized(this) {
                // Rechecked under the lock because another thread may have assigned it after the
                // unlocked check; without this, two HealthRepository_Impl instances could be built
                // and one would replace the other.
                if(_googleFitDao == null) {
                    _googleFitDao = new HealthRepository_Impl(this);
                }
                return _googleFitDao;
            }
        }
    }
}
