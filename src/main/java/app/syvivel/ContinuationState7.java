/*
 * Suspend frame for CalculationRepository.loadCalculations with no saved locals beyond result and
 * label. invokeSuspend records the result, sets the sign bit of label and re-enters
 * loadCalculations with null and this frame.
 */
package app.syvivel;

import app.continuation.Continuation2;
import app.suspend.SuspendFrame;

public final class ContinuationState7 extends SuspendFrame {
    public Object result;
    public int label;
    public final CalculationRepository repository;

    public ContinuationState7(CalculationRepository calculationRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = calculationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadCalculations(null, this);
    }
}
