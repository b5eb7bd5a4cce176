/*
 * Saves the progress of GoogleFitSync.readWeight across a suspension and, when resumed, calls that
 * method again on the owning instance with itself.
 */
package app.fit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link GoogleFitSync#readWeight}.
 */
public final class RepositoryFContinuation extends ContinuationImpl {
    public final GoogleFitSync owner;
    public Object input;
    public int state;
    public GoogleFitSync repository;

    public RepositoryFContinuation(GoogleFitSync sync, Continuation continuation) {
        super(continuation);
        this.owner = sync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the value or failure that the call resumed with, so readWeight can read it on
        // re-entry.
        this.input = result;
        // marks this continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.readWeight(this);
    }
}
