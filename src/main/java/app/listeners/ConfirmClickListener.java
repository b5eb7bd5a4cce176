package app.listeners;

import android.content.DialogInterface;

import app.signin.LogoutWarningDialog;

/**
 * Note the constructor order (owner, kind), unlike NameInputClickListener. Kind 0 needs an
 * AdNudgeActivity owner. Every other kind needs a LogoutWarningDialog.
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
            case 0:
                AdNudgeActivity.onAcceptNudge((AdNudgeActivity) this.owner, dialog);
                return;
            default:
                LogoutWarningDialog warningDialog = (LogoutWarningDialog) this.owner;

                int defaultStyle = LogoutWarningDialog.defaultStyle;
                li.j_2.g(warningDialog, "this$0");
                li.j_2.g(dialog, "dialog");
                // The dialog is dismissed before onProceed runs, so the listener sees it already
                // closing.
                dialog.dismiss();
                // The warning dialog's listener must be set before the click arrives.
                LogoutWarningDialog.WarningDialogListener listener = warningDialog.listener;
                li.j_2.d(listener);
                listener.onProceed();
        }

    }
}
