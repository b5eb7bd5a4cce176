/*
 * Android ViewModel that keeps the save and delete use cases it is given and reads the reminders
 * stream once, when constructed, from the BackupService passed as getRemindersUseCase.
 */
package app.reminders3;

import androidx.lifecycle.ViewModel;

import app.reminders2.BackupService;
import app.reminders2.DeleteReminderUseCase;
import app.reminders2.SaveReminderUseCase;

import app.flow.transform.y4_2;

import uc.a0_2;

public final class ReminderViewModel extends ViewModel {

    public final y4_2 reminders;
    public final SaveReminderUseCase saveUseCase;
    public final DeleteReminderUseCase deleteUseCase;

    public ReminderViewModel(BackupService getRemindersUseCase, SaveReminderUseCase saveReminderUseCase,
                      DeleteReminderUseCase deleteReminderUseCase) {
        a0_2.z(
                getRemindersUseCase, "getRemindersUseCase"
        );
        a0_2.z(saveReminderUseCase, "saveReminderUseCase");
        a0_2.z(deleteReminderUseCase, "deleteReminderUseCase");
        this.saveUseCase = saveReminderUseCase;
        this.deleteUseCase = deleteReminderUseCase;
        // Assigned only here, so every reader of reminders shares the object from this single
        // getReminders() call.
        reminders = getRemindersUseCase.getReminders();
    }
}
