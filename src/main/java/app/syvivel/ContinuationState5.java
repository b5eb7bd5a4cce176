/*
 * Suspend frame for GoalsRepository.calculateValue, keeping a calculation key, a value name and a
 * second repository reference. invokeSuspend stores the result and ORs Integer.MIN_VALUE into
 * label while preserving its low bits. It then re-enters calculateValue with two nulls and this
 * frame.
 */
package app.syvivel;

import app.continuation.Continuation2;
import app.suspend.SuspendFrame;

public final class ContinuationState5 extends SuspendFrame {
    public String calculationKey;
    public Object result;
    public int label;
    public GoalsRepository goalsRepo;
    public String valueName;
    public final GoalsRepository repository;

    public ContinuationState5(GoalsRepository goalRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = goalRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.calculateValue(null, null, this);
    }
}
