/*
 * Suspend frame for the static GoalsRepository.migrateGoals, storing only result and label.
 * invokeSuspend saves the result, sets label's sign bit and re-enters migrateGoals with the held
 * repository and this frame, so it passes no null arguments.
 */
package app.syvivel;

import app.continuation.Continuation2;
import app.suspend.SuspendFrame;

public final class ContinuationState12 extends SuspendFrame {
    public Object result;
    public int label;
    public final GoalsRepository repository;

    public ContinuationState12(GoalsRepository goalRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = goalRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GoalsRepository.migrateGoals(this.repository, this);
    }
}
