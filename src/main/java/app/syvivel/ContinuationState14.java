/*
 * Suspend frame for CalculationRepository.updateCalculation, with fields for a
 * CalculationWithEvents, an untyped key and a long updatedAt. invokeSuspend saves the result and
 * ORs Integer.MIN_VALUE into label while keeping its low bits. It then re-enters updateCalculation
 * with two nulls and this frame.
 */
package app.syvivel;

import app.calculations.store.CalculationWithEvents;
import app.continuation.Continuation2;
import app.suspend.SuspendFrame;

public final class ContinuationState14 extends SuspendFrame {
    public CalculationWithEvents calculation;
    public Object result;
    public int label;
    public Object key;
    public final CalculationRepository repository;
    public long updatedAt;

    public ContinuationState14(CalculationRepository calculationRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = calculationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateCalculation(null, null, this);
    }
}
