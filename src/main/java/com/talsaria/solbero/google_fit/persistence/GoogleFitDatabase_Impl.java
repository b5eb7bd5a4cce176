package com.talsaria.solbero.google_fit.persistence;

import android.content.Context;

import app.fit.persistence.FitDaoImpl;
import app.fit.persistence.HealthRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import w4.j_2;
import w4.p;
import w4.v_2;
import w4.z_2;

public final class GoogleFitDatabase_Impl extends GoogleFitDatabase {
    public volatile FitDaoImpl _googleFitDao;

    @Override
    public final b5.b_2 e(j_2 config) {
        // The first hash string passed below must equal the one inserted into room_master_table in
        // a(). Edit both together or they disagree.
        final z_2 _openCallback = new z_2(config, new z_2.a_2(9) {
            @Override
            public final void a(c5.a_2 _db) {
                // Each table's sole key is timeStamp, so a table holds at most one row per
                // timestamp. IF NOT EXISTS keeps a rerun on an existing file from failing.
                _db.q("CREATE TABLE IF NOT EXISTS `weight` (`timeStamp` INTEGER NOT NULL, `value` REAL NOT NULL, `exportedPending` INTEGER NOT NULL, PRIMARY KEY(`timeStamp`))");
                _db.q("CREATE TABLE IF NOT EXISTS `nutrients_consumed` (`timeStamp` INTEGER NOT NULL, `calories` REAL NOT NULL, `carbs` REAL NOT NULL, `protein` REAL NOT NULL, `fat` REAL NOT NULL, PRIMARY KEY(`timeStamp`))");
                _db.q("CREATE TABLE IF NOT EXISTS `calories_expended` (`timeStamp` INTEGER NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`timeStamp`))");
                _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps exactly one hash row, however often
                // this runs.
                _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef15249d91b600a7cc488a37fd46628b')");
            }

            @Override
            public final void b(c5.a_2 _db) {
                // All three tables from a() are dropped here. A table added there needs a matching
                // drop.
                _db.q("DROP TABLE IF EXISTS `weight`");
                _db.q("DROP TABLE IF EXISTS `nutrients_consumed`");
                _db.q("DROP TABLE IF EXISTS `calories_expended`");
                final List<v_2.b_2> _callbacks = GoogleFitDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i);
                    }
                }
            }

            @Override
            public final void c() {
                final List<v_2.b_2> _callbacks = GoogleFitDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i);
                    }
                }
            }

            @Override
            public final void d(c5.a_2 _db) {
                // The handle is assigned before k(_db) and the callbacks, which rely on it being
                // set.
                GoogleFitDatabase_Impl.this.a = _db;
                GoogleFitDatabase_Impl.this.k(_db);
                final List<v_2.b_2> _callbacks = GoogleFitDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).a(_db);
                    }
                }
            }

            @Override
            public final void f(c5.a_2 _db) {
                y4.c_2.a(_db);
            }

            @Override
            public final void e() {
            }

            @Override
            public final z_2.b_2 g(
                    c5.a_2 _db) {
                // The expected shape must mirror the CREATE TABLE in a(). The first argument is
                // the column's place in the primary key, 0 if none. timeStamp is 1 in every table.
                final HashMap _columnsWeight = new HashMap(3);
                _columnsWeight.put("timeStamp", new y4.d_2.a_2(1, "timeStamp", "INTEGER", null, true, 1));
                _columnsWeight.put("value", new y4.d_2.a_2(0, "value", "REAL", null, true, 1));
                // exportedPending is declared INTEGER NOT NULL in the SQL, so it is expected with
                // the same type and nullability here.
                _columnsWeight.put("exportedPending", new y4.d_2.a_2(0, "exportedPending", "INTEGER", null, true, 1));
                final HashSet _foreignKeysWeight = new HashSet(0);
                final HashSet _indicesWeight = new HashSet(0);
                final y4.d_2 _infoWeight = new y4.d_2("weight", _columnsWeight, _foreignKeysWeight, _indicesWeight);
                final y4.d_2 _existingWeight = y4.d_2.a(_db, "weight");
                // Validation returns at the first table that differs. The message names the table,
                // its entity class, and both shapes.
                if (!_infoWeight.equals(_existingWeight)) {
                    return new z_2.b_2(false, "weight(com.talsaria.solbero.google_fit.persistence.GoogleFitWeight).\n"
                            + " Expected:\n" + _infoWeight + "\n"
                            + " Found:\n" + _existingWeight);
                }
                // Five columns: the timestamp key plus four REAL nutrient values, all NOT NULL as
                // in the SQL.
                final HashMap _columnsNutrientsConsumed = new HashMap(5);
                _columnsNutrientsConsumed.put("timeStamp", new y4.d_2.a_2(1, "timeStamp", "INTEGER", null, true, 1));
                _columnsNutrientsConsumed.put("calories", new y4.d_2.a_2(0, "calories", "REAL", null, true, 1));
                _columnsNutrientsConsumed.put("carbs", new y4.d_2.a_2(0, "carbs", "REAL", null, true, 1));
                _columnsNutrientsConsumed.put("protein", new y4.d_2.a_2(0, "protein", "REAL", null, true, 1));
                _columnsNutrientsConsumed.put("fat", new y4.d_2.a_2(0, "fat", "REAL", null, true, 1));
                final HashSet _foreignKeysNutrientsConsumed = new HashSet(0);
                final HashSet _indicesNutrientsConsumed = new HashSet(0);
                final y4.d_2 _infoNutrientsConsumed = new y4.d_2("nutrients_consumed", _columnsNutrientsConsumed, _foreignKeysNutrientsConsumed, _indicesNutrientsConsumed);
                final y4.d_2 _existingNutrientsConsumed = y4.d_2.a(_db, "nutrients_consumed");
                if (!_infoNutrientsConsumed.equals(_existingNutrientsConsumed)) {
                    return new z_2.b_2(false, "nutrients_consumed(com.talsaria.solbero.google_fit.persistence.NutrientsConsumed).\n"
                            + " Expected:\n" + _infoNutrientsConsumed + "\n"
                            + " Found:\n" + _existingNutrientsConsumed);
                }
                final HashMap _columnsCaloriesExpended = new HashMap(2);
                _columnsCaloriesExpended.put("timeStamp", new y4.d_2.a_2(1, "timeStamp", "INTEGER", null, true, 1));
                _columnsCaloriesExpended.put("value", new y4.d_2.a_2(0, "value", "REAL", null, true, 1));
                final HashSet _foreignKeysCaloriesExpended = new HashSet(0);
                final HashSet _indicesCaloriesExpended = new HashSet(0);
                final y4.d_2 _infoCaloriesExpended = new y4.d_2("calories_expended", _columnsCaloriesExpended, _foreignKeysCaloriesExpended, _indicesCaloriesExpended);
                final y4.d_2 _existingCaloriesExpended = y4.d_2.a(_db, "calories_expended");
                if (!_infoCaloriesExpended.equals(_existingCaloriesExpended)) {
                    return new z_2.b_2(false, "calories_expended(com.talsaria.solbero.google_fit.persistence.CaloriesExpended).\n"
                            + " Expected:\n" + _infoCaloriesExpended + "\n"
                            + " Found:\n" + _existingCaloriesExpended);
                }
                return new z_2.b_2(true, null);
            }
        }, "ef15249d91b600a7cc488a37fd46628b", "dedd735130441dd0e92fe3aefae8fdd9");
        final Context _context = config.b;
        final String _name = config.c;
        // A null context is rejected before the helper config is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final b5.b_2.b_3 _sqliteConfig = new b5.b_2.b_3(_context, _name, _openCallback, false);
        return config.a.a(_sqliteConfig);
    }

    @Override
    public final p d() {
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        // All three tables are listed by the exact names used in the SQL above.
        return new p(this, _shadowTablesMap, _viewTables, "weight","nutrients_consumed","calories_expended");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(HealthRepository.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends x4.a_2>> g() {
        final HashSet<Class<? extends x4.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends x4.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<x4.b_2> f() {
        return Arrays.asList(new x4.b_2[0]);
    }

    @Override
    public final HealthRepository getGoogleFitDao() {
        // Double-checked locking. The volatile read avoids the lock after first creation. The
        // recheck under the lock means concurrent first calls still share one instance.
        if (_googleFitDao != null) {
            return _googleFitDao;
        } else {
            synchronized(this) {
                if(_googleFitDao == null) {
                    _googleFitDao = new FitDaoImpl(this);
                }
                return _googleFitDao;
            }
        }
    }
}
