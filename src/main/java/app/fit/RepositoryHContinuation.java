/*
 * Saves the progress of GoogleFitSync.saveCaloriesExpended across a suspension, including an
 * ArrayList slot, and re-enters that method when resumed.
 */
package app.fit;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link GoogleFitSync#saveCaloriesExpended}.
 */
public final class RepositoryHContinuation extends ContinuationImpl {
    public final GoogleFitSync owner;
    public ArrayList list;
    public Object input;
    public int state;

    public RepositoryHContinuation(GoogleFitSync sync, Continuation continuation) {
        super(continuation);
        this.owner = sync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // marks this continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        // On resume, the data argument is passed as null and this object is passed as the
        // continuation.
        return this.owner.saveCaloriesExpended(null, this);
    }
}
