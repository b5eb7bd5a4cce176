/*
 * Saves the progress of GoogleFitSync.saveWeight across a suspension, including an ArrayList slot
 * and a repository slot, and re-enters that method when resumed.
 */
package app.fit;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link GoogleFitSync#saveWeight}.
 */
public final class RepositoryIContinuation extends ContinuationImpl {
    public final GoogleFitSync owner;
    public ArrayList list;
    public int state;
    public GoogleFitSync repository;
    public Object input;

    public RepositoryIContinuation(GoogleFitSync sync, Continuation continuation) {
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
        return this.owner.saveWeight(null, this);
    }
}
