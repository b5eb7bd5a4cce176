/*
 * Saves the progress of GoogleFitSync.readNutrients across a suspension and, when resumed, calls
 * that method again on the owning instance with itself.
 */
package app.fit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link GoogleFitSync#readNutrients}.
 */
public final class RepositoryEContinuation extends ContinuationImpl {
    public final GoogleFitSync owner;
    public int isAscending;
    public GoogleFitSync repository;
    public Object input;

    public RepositoryEContinuation(GoogleFitSync sync, Continuation continuation) {
        super(continuation);
        this.owner = sync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the value or failure that the call resumed with, so readNutrients can read it on
        // re-entry.
        this.input = result;
        // marks this continuation as being resumed
        this.isAscending |= Integer.MIN_VALUE;
        return this.owner.readNutrients(this);
    }
}
