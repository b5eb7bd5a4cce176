package com.talsaria.solbero.calculators.persistence;

import android.content.Context;

import app.db.query.CalculationsDao;
import app.db.query.CalculationsDaoImpl;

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

public final class CalculationsDatabase_Impl extends CalculationsDatabase {
    public volatile CalculationsDaoImpl _calculationsDao;

    @Override
    public final b5.b_2 e(j_2 config) {
        // The first hash string passed below must equal the one written into room_master_table in
        // a(). Changing one without the other makes them disagree.
        final z_2 _openCallback = new z_2(config, new z_2.a_2(1) {
            @Override
            public final void a(c5.a_2 _db) {
                // IF NOT EXISTS lets these statements run against a file that already holds the
                // tables without failing.
                _db.q("CREATE TABLE IF NOT EXISTS `calculations` (`name` TEXT NOT NULL, `userId` TEXT NOT NULL, `units` TEXT NOT NULL, `key` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.q("CREATE TABLE IF NOT EXISTS `events` (`calcId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `value` REAL NOT NULL, PRIMARY KEY(`calcId`, `timeStamp`))");
                _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps a single hash row, however often
                // this runs.
                _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8094194089892b2034433650eda8a147')");
            }

            @Override
            public final void b(c5.a_2 _db) {
                // Every table created in a() must be dropped here too, or it would survive this
                // step.
                _db.q("DROP TABLE IF EXISTS `calculations`");
                _db.q("DROP TABLE IF EXISTS `events`");
                final List<v_2.b_2> _callbacks = CalculationsDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i);
                    }
                }
            }

            @Override
            public final void c() {
                final List<v_2.b_2> _callbacks = CalculationsDatabase_Impl.this.g;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i);
                    }
                }
            }

            @Override
            public final void d(c5.a_2 _db) {
                // The handle is stored before k(_db) and the callbacks run, so both already see it
                // set.
                CalculationsDatabase_Impl.this.a = _db;
                CalculationsDatabase_Impl.this.k(_db);
                final List<v_2.b_2> _callbacks = CalculationsDatabase_Impl.this.g;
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
                // the column's place in the primary key, 0 if none: only id has 1.
                final HashMap _columnsCalculations = new HashMap(5);
                _columnsCalculations.put("name", new y4.d_2.a_2(0, "name", "TEXT", null, true, 1));
                _columnsCalculations.put("userId", new y4.d_2.a_2(0, "userId", "TEXT", null, true, 1));
                _columnsCalculations.put("units", new y4.d_2.a_2(0, "units", "TEXT", null, true, 1));
                _columnsCalculations.put("key", new y4.d_2.a_2(0, "key", "TEXT", null, true, 1));
                _columnsCalculations.put("id", new y4.d_2.a_2(1, "id", "INTEGER", null, true, 1));
                final HashSet _foreignKeysCalculations = new HashSet(0);
                final HashSet _indicesCalculations = new HashSet(0);
                final y4.d_2 _infoCalculations = new y4.d_2("calculations", _columnsCalculations, _foreignKeysCalculations, _indicesCalculations);
                final y4.d_2 _existingCalculations = y4.d_2.a(_db, "calculations");
                // Checking stops at the first mismatching table. The message names the table and
                // its entity class and prints both expected and found shapes.
                if (!_infoCalculations.equals(_existingCalculations)) {
                    return new z_2.b_2(false, "calculations(com.talsaria.solbero.calculators.persistence.Calculation).\n"
                            + " Expected:\n" + _infoCalculations + "\n"
                            + " Found:\n" + _existingCalculations);
                }
                final HashMap _columnsEvents = new HashMap(3);
                // calcId 1 and timeStamp 2 follow the order in PRIMARY KEY(`calcId`, `timeStamp`),
                // so the expected info lines up with the SQL.
                _columnsEvents.put("calcId", new y4.d_2.a_2(1, "calcId", "INTEGER", null, true, 1));
                _columnsEvents.put("timeStamp", new y4.d_2.a_2(2, "timeStamp", "INTEGER", null, true, 1));
                _columnsEvents.put("value", new y4.d_2.a_2(0, "value", "REAL", null, true, 1));
                final HashSet _foreignKeysEvents = new HashSet(0);
                final HashSet _indicesEvents = new HashSet(0);
                final y4.d_2 _infoEvents = new y4.d_2("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
                final y4.d_2 _existingEvents = y4.d_2.a(_db, "events");
                if (!_infoEvents.equals(_existingEvents)) {
                    return new z_2.b_2(false, "events(com.talsaria.solbero.calculators.persistence.Event).\n"
                            + " Expected:\n" + _infoEvents + "\n"
                            + " Found:\n" + _existingEvents);
                }
                return new z_2.b_2(true, null);
            }
        }, "8094194089892b2034433650eda8a147", "8d903db209468021b3791c34183abaf3");
        final Context _context = config.b;
        final String _name = config.c;
        // A null context is rejected here, before the helper config is built.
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
        // Lists both tables by the exact names used in the SQL above.
        return new p(this, _shadowTablesMap, _viewTables, "calculations","events");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CalculationsDao.class, Collections.emptyList());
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
    public final CalculationsDao calculationsDao() {
        // Double-checked locking. The volatile field lets the unlocked read skip the lock once
        // set. The recheck under the lock keeps two racing threads from each building an instance.
        if (_calculationsDao != null) {
            return _calculationsDao;
        } else {
            synchronized(this) {
                if(_calculationsDao == null) {
                    _calculationsDao = new CalculationsDaoImpl(this);
                }
                return _calculationsDao;
            }
        }
    }
}
