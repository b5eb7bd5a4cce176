/*
 * Coroutine body that executes the DAO's prepared weight delete statement against its database and
 * then hands the statement back to the DAO.
 */
package app.fit;

import googlefit.dao.GoogleFitDao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that runs the DAO's weight delete statement on the local database.
 */
public final class ClearWeightTable extends SuspendLambda implements Function2 {
    public final GoogleFitSync owner;

    public ClearWeightTable(GoogleFitSync sync, Continuation continuation) {
        super(2, continuation);
        this.owner = sync;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearWeightTable(this.owner, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearWeightTable clearWeightTable = (ClearWeightTable) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Builds a fresh instance for the given scope and runs invokeSuspend directly, returning
        // Unit without checking for suspension.
        clearWeightTable.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GoogleFitDao targetDb = this.owner.dao;
        a5.c0_2 database = targetDb.database;
        database.b();
        l.d_2 stmt = targetDb.weightDelete;
        f5.g_2 acquire = stmt.c();
        // runs the delete statement inside a database transaction
        database.c();
        try {
            acquire.q();
            // n is reached only if q returns normally; the finally block calls j on the database
            // and returns acquire to stmt whether or not q throws.
            database.n();
            return Unit.INSTANCE;
        } finally {
            database.j();
            stmt.j(acquire);
        }
    }
}
