/*
 * Saves the progress of WeightViewModel.fetchDailyEnergyExpenditure across a suspension and, when
 * resumed, calls that method again with itself as the continuation.
 */
package app.fit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link WeightViewModel#fetchDailyEnergyExpenditure}.
 */
public final class GoogleFitSyncContinuationB extends ContinuationImpl {
    public final WeightViewModel owner;
    public Object input;
    public int state;

    public GoogleFitSyncContinuationB(WeightViewModel inputData, Continuation continuation) {
        super(continuation);
        this.owner = inputData;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value or failure that the call resumed with is stored here before the method is
        // re-entered.
        this.input = result;
        // marks this continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchDailyEnergyExpenditure(this);
    }
}
