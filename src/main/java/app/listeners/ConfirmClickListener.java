package app.listeners;

import android.content.DialogInterface;

import app.signin.LogoutWarningDialog;

/**
 * Note the constructor order (owner, kind), unlike NameInputClickListener. Every kind needs a
 * LogoutWarningDialog.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public ConfirmClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            default:
                LogoutWarningDialog warningDialog = (LogoutWarningDialog) this.owner;

                // The dialog is dismissed before onConfirm runs, so the listener sees it already
                // closing.
                dialog.dismiss();
                // The warning dialog's listener must be set before the click arrives.
                LogoutWarningDialog.WarningDialogListener listener = warningDialog.listener;
                listener.onConfirm();
        }

    }
}
