/*
 * Suspend frame for GoalsRepository.calculateGoalValue that holds a Goal between calls.
 * invokeSuspend stores the resumed result and sets label's sign bit, so label 1 becomes
 * -2147483647. It then calls calculateGoalValue again with three nulls and this frame.
 */
package app.syvivel;

import com.talsaria.solbero.firebase_data_model.Goal;

import app.continuation.Continuation2;
import app.suspend.SuspendFrame;

public final class ContinuationState8 extends SuspendFrame {
    public Goal goal;
    public Object result;
    public int label;
    public final GoalsRepository repository;

    public ContinuationState8(GoalsRepository goalRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = goalRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.calculateGoalValue(null, null, null, this);
    }
}
