/*
 * Suspend frame for CalculationRepository.refreshCalculations, with fields for a second repository
 * reference and a String key. invokeSuspend keeps the incoming result and ORs Integer.MIN_VALUE
 * into label, so label 1 becomes -2147483647. It then re-enters refreshCalculations with null and
 * this frame.
 */
package app.syvivel;

import app.continuation.Continuation2;
import app.suspend.SuspendFrame;

public final class ContinuationState11 extends SuspendFrame {
    public CalculationRepository calculationRepo;
    public Object result;
    public int label;
    public String key;
    public final CalculationRepository repository;

    public ContinuationState11(CalculationRepository calculationRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = calculationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshCalculations(null, this);
    }
}
