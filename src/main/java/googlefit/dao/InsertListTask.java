/*
 * Callable that writes a list of records to one table of a GoogleFitDao, choosing the insert
 * adapter by kind. The write runs between database.c() and database.n(), and database.j() sits in
 * a finally block, so it is reached even when the insert throws; that exception then leaves
 * call(). Every path returns the shared p_2.a instance.
 */
package googlefit.dao;

import app.measurement.c0_2;

import java.util.List;
import java.util.concurrent.Callable;

import zg.p_2;

public final class InsertListTask implements Callable {
    /**
     * 0 selects weightInsert, 1 selects caloriesInsert, and any other value selects
     * nutrientsInsert.
     */
    public final int kind;
    public final GoogleFitDao database;
    public final List items;

    public InsertListTask(final GoogleFitDao database, final List items, final int kind) {
        this.kind = kind;
        this.database = database;
        this.items = items;
    }

    // Inserts all items inside one transaction.
    public final p_2 insertAllInTransaction() {
        final p_2 instance = p_2.a;
        final int kind = this.kind;
        final List items = this.items;
        final GoogleFitDao database = this.database;
        switch (kind) {
            case 0: {
                final c0_2 db = database.database;
                db.c();
                try {
                    database.weightInsert.p((List)items);
                    // Reached only if p returns normally; a thrown exception skips straight to the
                    // finally block.
                    db.n();
                } finally {
                    db.j();
                }
                return instance;
            }
            case 1: {
                final c0_2 db = database.database;
                db.c();
                try {
                    database.caloriesInsert.p((List)items);
                    db.n();
                } finally {
                    db.j();
                }
                return instance;
            }
            default: {
                final c0_2 db = database.database;
                db.c();
                try {
                    database.nutrientsInsert.p((List)items);
                    db.n();
                } finally {
                    db.j();
                }
                return instance;
            }
        }
    }

    @Override
    public final Object call() {
        // Every branch delegates to the same method, which does its own switch on kind.
        switch (this.kind) {
            default: {
                return this.insertAllInTransaction();
            }
            case 1: {
                return this.insertAllInTransaction();
            }
            case 0: {
                return this.insertAllInTransaction();
            }
        }
    }
}
