/*
 * Handles a dialog button, and the owner's type depends on kind. Kind 0 opens LinkAnonUserActivity
 * from a MainActivity, and kind 1 marks the PicturesFragment view model confirmed and dismisses
 * the dialog. Every other kind calls onCancel on the LogoutWarningDialog's listener.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.talsaria.solbero.ui.home.photos.PicturesFragment;
import com.talsaria.solbero.ui.signinout.LinkAnonUserActivity;

import app.signin.LogoutWarningDialog;

public final class OptionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public OptionClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.owner;
                // Kind 0 starts the linking screen without dismissing the dialog or finishing
                // MainActivity.
                activity.startActivity(new Intent(activity, LinkAnonUserActivity.class));
                return;
            case 1:
                PicturesFragment fragment = (PicturesFragment) this.owner;
                // setConfirmed(true) runs before dismiss().
                fragment.getViewModel().setConfirmed(true);
                dialog.dismiss();
                return;

            default:
                LogoutWarningDialog warningDialog = (LogoutWarningDialog) this.owner;
                LogoutWarningDialog.WarningDialogListener listener = warningDialog.listener;
                // Unlike kind 1, this branch never calls dismiss(); the only action is onCancel on
                // the dialog's listener.
                listener.onCancel();
        }
    }
}
