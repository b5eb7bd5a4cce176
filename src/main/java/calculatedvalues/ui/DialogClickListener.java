/*
 * Dismisses the dialog on any button press; kind 0 and every other kind do the same thing, and the
 * button index passed in which is not read.
 */
package calculatedvalues.ui;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                {
                    dialog.dismiss();
                    return;
                }
        }
    }
}
