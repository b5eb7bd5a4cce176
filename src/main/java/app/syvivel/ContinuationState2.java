/*
 * Suspend frame for GoalsRepository.loadGoal storing just result and label. invokeSuspend keeps
 * the incoming result and sets the sign bit of label, so label 1 becomes -2147483647. It then
 * calls loadGoal with null and this frame.
 */
package app.syvivel;

import app.continuation.Continuation2;
import app.suspend.SuspendFrame;

public final class ContinuationState2 extends SuspendFrame {
    public Object result;
    public int label;
    public final GoalsRepository repository;

    public ContinuationState2(GoalsRepository goalRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = goalRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadGoal(null, this);
    }
}
