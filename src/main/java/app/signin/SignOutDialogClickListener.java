/*
 * Click handler for the buttons of LogoutWarningDialogFragment, with which selecting the
 * behaviour. Mode 0 signs out through the owning HomeActivity and replaces it with
 * SignInActivityCompose. Any other mode only dismisses the dialog.
 */
package app.signin;

import android.content.DialogInterface;
import android.content.Intent;

import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils;
import com.talsaria.solbero.ui.home.HomeActivity;
import com.talsaria.solbero.ui.signinout.SignInActivityCompose;

import app.goals2.GoalReminderScheduler;
import app.goals2.ReminderSnapshotHandler;

import uc.a0_2;

public final class SignOutDialogClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final LogoutWarningDialogFragment owner;

    public SignOutDialogClickListener(LogoutWarningDialogFragment logoutWarningDialogFragment, int mode) {
        which = mode;
        owner = logoutWarningDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int buttonId) {
        int mode = which;
        LogoutWarningDialogFragment logoutWarningDialogFragment = owner;
        switch (mode) {
            case 0:
                a0_2.z(logoutWarningDialogFragment, "this$0");
                WarningDialogListener listener = logoutWarningDialogFragment.listener;
                a0_2.v(listener);
                // The fragment's listener must be a HomeActivity. Any other non-null listener
                // makes this cast throw ClassCastException.
                HomeActivity homeActivity = (HomeActivity) listener;
                GoalReminderScheduler goalReminderScheduler = homeActivity.goalReminderScheduler;
                ad.g_2 remindersRef = goalReminderScheduler.goalsRemindersRepo.c();
                // When the repository returns no reference, the ReminderSnapshotHandler is not
                // attached, but sign-out still proceeds.
                if (remindersRef != null) {
                    FirebaseSnapshotUtils.listen(remindersRef, new ReminderSnapshotHandler(goalReminderScheduler, 0));
                }
                homeActivity.sessionManager.f();
                Intent intent = new Intent(homeActivity, SignInActivityCompose.class);
                intent.setFlags(268468224);
                homeActivity.startActivity(intent);
                // finish runs after startActivity, so the sign-in screen is launched before the
                // home screen closes.
                homeActivity.finish();
                return;
            default:
                a0_2.z(logoutWarningDialogFragment, "this$0");
                a0_2.z(dialogInterface, "dialog");
                // The dialog is dismissed. The listener is passed to a0_2.v but is not otherwise
                // used.
                dialogInterface.dismiss();
                a0_2.v(logoutWarningDialogFragment.listener);
                return;
        }
    }
}
