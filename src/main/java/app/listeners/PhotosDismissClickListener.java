/*
 * Dismisses the clicked dialog and does nothing else. Kinds 0 to 3 and the default branch each
 * make only that call, so the kind given to the constructor never changes the outcome.
 */
package app.listeners;

import android.content.DialogInterface;


public final class PhotosDismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public PhotosDismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }

}
