/*
 * Dismisses the dialog whose button was clicked. The kind given to the constructor selects a
 * switch branch, but every branch, including default for unknown kinds, makes the same single
 * dismiss() call and nothing else.
 */
package app.listeners;

import android.content.DialogInterface;

public  final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            case 2: {
                dialog.dismiss();
                return;
            }
            case 3: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
            }
        }
    }

}
