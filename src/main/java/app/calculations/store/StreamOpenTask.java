/*
 * Runs one of three tasks chosen by kind. Kinds 0 and 1 go through deleteEvents, which runs a
 * fixed dao statement between database.c() and j(); any other kind treats payload as x_2, replaces
 * its current request with a new one, checks the status and ETag, and returns the response's h
 * field.
 */
package app.calculations.store;

import app.measurement.c0_2;

import android.text.TextUtils;

import f5.g_2;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;

import l.d_2;

import ue.x_2;

public final class StreamOpenTask implements Callable {

    public final int kind;
    public final Object payload;

    public StreamOpenTask(final Object payload, int kindParam) {
        this.kind = kindParam;
        this.payload = payload;
    }

    /**
     * Kind 0 runs calculationUpdateAdapter and any other kind eventDeleteAdapter; both follow the
     * same order of compile, q(), n(), then j() and hand-back.
     */
    public final Unit deleteEvents() {
        switch (this.kind) {
            case 0: {
                CalculationsDao calculationsDao = (CalculationsDao) this.payload;
                d_2 statement = calculationsDao.calculationUpdateAdapter;
                d_2 releasingStatement = calculationsDao.calculationUpdateAdapter;
                g_2 compiled = statement.c();

                c0_2 database = calculationsDao.database;
                database.c();
                try {
                    compiled.q();
                    ((CalculationsDao) this.payload).database.n();

                } finally {
                    database.j();
                    // Compiled is handed back to the same adapter after j(), whether or not q()
                    // threw.
                    releasingStatement.j(compiled);
                }

                return Unit.INSTANCE;
            }
            default: {
                CalculationsDao calculationsDao = (CalculationsDao) payload;

                d_2 statement = calculationsDao.eventDeleteAdapter;
                d_2 releasingStatement = calculationsDao.eventDeleteAdapter;
                g_2 compiled = statement.c();

                c0_2 database = calculationsDao.database;
                database.c();
                try {
                    compiled.q();
                    ((CalculationsDao) payload).database.n();

                } finally {
                    database.j();
                    releasingStatement.j(compiled);
                }

                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public Object call() throws IOException {

        switch (this.kind) {
            case 0: {
                this.deleteEvents();
                return Unit.INSTANCE;
            }
            case 1: {
                this.deleteEvents();
                return Unit.INSTANCE;
            }
            default: {
                x_2 dl = (x_2) this.payload;
                dl.l.d = false;

                // An earlier request still in dl.r gets o() before being replaced.
                if (dl.r != null) {
                    dl.r.o();
                }

                we.a_2 request = new we.a_2(dl.k.b(), dl.k.x.a, dl.o);
                dl.r = request;
                dl.l.b(request, false);

                dl.n = dl.r.e;
                // m keeps its previous value when the new request's a is null, so an error left
                // from an earlier attempt still fails the check below.
                dl.m = dl.r.a != null ? dl.r.a : dl.m;

                // Accept 308 or any 2xx, with no error and the task still in state 4.
                boolean success = (dl.n == 308 || (dl.n >= 200 && dl.n < 300)) && dl.m == null && dl.h == 4;

                if (!success) {
                    throw new IOException("Could not open resulting stream.");
                }

                String newEtag = dl.r.j("ETag");

                // Rejects a changed ETag: with s holding one tag and the server sending a
                // different non-empty tag, n becomes 409 and an IOException is thrown; with s null
                // or the header empty, the new value is accepted.
                if (!TextUtils.isEmpty(newEtag) && dl.s != null && !dl.s.equals(newEtag)) {
                    dl.n = 409;
                    throw new IOException("The ETag on the server changed.");
                }

                // Overwrites s even when the header is null or empty.
                dl.s = newEtag;
                we.c_2 response = dl.r;

                int intVal = response.g;

                return response.h;
            }
        }
    }
}
