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

import w4.j_2;
import w4.p;
import w4.v_2;
import w4.z_2;

/**
 * Database holding the single reminders table: creates it on first open and checks its columns
 * against the expected layout on later opens.
 */
public final class RemindersDatabase_Impl extends RemindersDatabase {
    public volatile ReminderDaoImpl reminderDao;

    @Override
    public final p d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Only the reminders table is registered here; both maps are empty.
        return new p(this, hashMap, hashMap2, "reminders");
    }

    @Override
    public final b5.b_2 e(j_2 config) {
        z_2 callback = new z_2(config, new z_2.a_2(1) {
            @Override
            public final void f(c5.a_2 database) {
                y4.c_2.a(database);
            }

            @Override
            public final void a(c5.a_2 database) {
                // Keep these columns in step with the expected columns in g below, or the check on
                // open reports a mismatch.
                database.q("CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isWeekly` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `daysOfWeek` TEXT NOT NULL)");
                database.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must be the same string as the first hash passed to the callback
                // below; both are written as the same literal.
                database.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43ea583adbb1fbce64c63e55a6a5556a')");
            }

            @Override
            public final void b(c5.a_2 database) {
                // Drops the reminders table, so every stored reminder is lost.
                database.q("DROP TABLE IF EXISTS `reminders`");
                List<v_2.b_2> list = RemindersDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RemindersDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                List<v_2.b_2> list = RemindersDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RemindersDatabase_Impl.this.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(c5.a_2 database) {
                // The database is assigned and k runs before any listener is called, so listeners
                // already see the open database.
                RemindersDatabase_Impl.this.a = database;
                RemindersDatabase_Impl.this.k(database);
                List<v_2.b_2> list = RemindersDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RemindersDatabase_Impl.this.g.get(i).a(database);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final z_2.b_2 g(c5.a_2 database) {
                HashMap columns = new HashMap(6);
                // Only id gets 1 as its first argument, matching its PRIMARY KEY in the create
                // statement; every other column gets 0.
                columns.put("id", new y4.d_2.a_2(1, "id", "INTEGER", null, true, 1));
                columns.put("isWeekly", new y4.d_2.a_2(0, "isWeekly", "INTEGER", null, true, 1));
                columns.put("interval", new y4.d_2.a_2(0, "interval", "INTEGER", null, true, 1));
                columns.put("hour", new y4.d_2.a_2(0, "hour", "INTEGER", null, true, 1));
                columns.put("minute", new y4.d_2.a_2(0, "minute", "INTEGER", null, true, 1));
                columns.put("daysOfWeek", new y4.d_2.a_2(0, "daysOfWeek", "TEXT", null, true, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                y4.d_2 expected = new y4.d_2("reminders", columns, foreignKeys, indices);
                y4.d_2 existing = y4.d_2.a(database, "reminders");
                // The table is valid only if the live reminders table matches exactly. Otherwise
                // the message shows both the expected and the found layout.
                if (expected.equals(existing)) {
                    return new z_2.b_2(true, null);
                }
                return new z_2.b_2(false, "reminders(com.talsaria.solbero.reminders.ReminderDbModel).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "43ea583adbb1fbce64c63e55a6a5556a", "498895a4b8ef8c0d323de5d46aa9a4bd");
        Context context = config.b;
        String name = config.c;
        // Checked before the configuration is built, so a null context fails here with a clear
        // message.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        b5.b_2.b_3 configuration = new b5.b_2.b_3(context, name, callback, false);
        return config.a.a(configuration);
    }

    @Override
    public final List f() {
        return Arrays.asList(new x4.b_2[0]);
    }

    @Override
    public final Set<Class<? extends x4.a_2>> g() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        HashMap typeConvertersMap = new HashMap();
        // The DAO has no type converters.
        typeConvertersMap.put(ReminderDao.class, Collections.emptyList());
        return typeConvertersMap;
    }

    @Override
    public final ReminderDao getReminderDao() {
        // Double-checked locking: the volatile field makes a finished instance visible to other
        // threads, and the lock ensures only one ReminderDaoImpl is ever created.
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
