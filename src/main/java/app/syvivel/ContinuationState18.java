/*
 * Suspend frame for ReminderRepository.getReminders holding only the result and label.
 * invokeSuspend saves the result, ORs Integer.MIN_VALUE into label and calls getReminders again
 * with this frame as its sole argument.
 */
package app.syvivel;

import app.continuation.Continuation2;
import app.suspend.SuspendFrame;

public final class ContinuationState18 extends SuspendFrame {
    public Object result;
    public int label;
    public final ReminderRepository repository;

    public ContinuationState18(ReminderRepository reminderRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = reminderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getReminders(this);
    }
}
