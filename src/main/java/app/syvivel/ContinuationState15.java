/*
 * Suspend frame for CalculationRepository.saveCalculationResult. Besides result and label it holds
 * a second repository reference, a LocalCalculatedValue and a String key. invokeSuspend stores the
 * result, sets the sign bit of label and calls saveCalculationResult again with two nulls and this
 * frame.
 */
package app.syvivel;

import app.continuation.Continuation2;
import app.measurement2.LocalCalculatedValue;
import app.suspend.SuspendFrame;

public final class ContinuationState15 extends SuspendFrame {
    public CalculationRepository calculationRepo;
    public LocalCalculatedValue calculatedValue;
    public Object result;
    public int label;
    public String key;
    public final CalculationRepository repository;

    public ContinuationState15(CalculationRepository calculationRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = calculationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveCalculationResult(null, null, this);
    }
}
