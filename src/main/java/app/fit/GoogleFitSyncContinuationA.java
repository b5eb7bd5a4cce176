/*
 * Saves the progress of GoogleFitSync.syncWeights across suspensions. Resuming calls the static
 * method again with this object as the continuation and null as the second argument.
 */
package app.fit;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link GoogleFitSync#syncWeights}.
 */
public final class GoogleFitSyncContinuationA extends ContinuationImpl {
    public final GoogleFitSync owner;
    public Object result;
    public int state;
    public GoogleFitSync repository;
    public List weights;
    public List exports;

    public GoogleFitSyncContinuationA(GoogleFitSync repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored before re-entry, so syncWeights finds it in result when it
        // continues.
        this.result = result;
        // marks this continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return GoogleFitSync.syncWeights(this.owner, null, this);
    }
}
