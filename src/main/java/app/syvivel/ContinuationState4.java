/*
 * Suspend frame for CalculationRepository.syncCalculations, with one extra field for a second
 * repository reference. invokeSuspend records the result, sets the sign bit of label and calls
 * syncCalculations again with this frame as the only argument.
 */
package app.syvivel;

import app.continuation.Continuation2;
import app.suspend.SuspendFrame;

public final class ContinuationState4 extends SuspendFrame {
    public CalculationRepository calculationRepo;
    public Object result;
    public int label;
    public final CalculationRepository repository;

    public ContinuationState4(CalculationRepository calculationRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = calculationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncCalculations(this);
    }
}
