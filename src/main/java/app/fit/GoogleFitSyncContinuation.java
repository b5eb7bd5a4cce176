/*
 * Saves the progress of WeightViewModel.mergeMeasurements across a suspension and, when resumed,
 * calls that method again with itself so that it can continue.
 */
package app.fit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link WeightViewModel#mergeMeasurements}.
 */
public final class GoogleFitSyncContinuation extends ContinuationImpl {
    public final WeightViewModel owner;
    public Object first;
    public int isAscending;
    /**
     * Holds the value or failure that the suspended call resumed with, stored before
     * mergeMeasurements is re-entered.
     */
    public Object input;

    public GoogleFitSyncContinuation(WeightViewModel sync, Continuation continuation) {
        super(continuation);
        this.owner = sync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // marks this continuation as being resumed
        this.isAscending |= Integer.MIN_VALUE;
        return this.owner.mergeMeasurements(this);
    }
}
