/*
 * Handles a dialog button, and kind decides how first and second are read. Kind 0 passes both,
 * with the clicked dialog, to AdNudgeActivity.onDismissForever. Every other kind reads a
 * measurement name from the EditText and may start a listen on that measurement's reference. It
 * then closes both dialogs.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import app.ads.ValdaNorSnapshot;
import app.calculation.FirebaseExtensionsKt;
import app.data.DataTask;
import app.repo.DeleteMeasurementListener;
import app.repo.MeasurementRepo;

/**
 * Click handler whose casts depend on kind. Kind 0 expects an ValdaNorSnapshot and an
 * AdNudgeActivity. Any other kind expects an EditText and a DialogInterface.
 */
public final class NameInputClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Meaning depends on kind: a ValdaNorSnapshot for kind 0, otherwise the EditText holding the
     * typed name.
     */
    public final Object first;
    public final Object second;

    public NameInputClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                AdNudgeActivity.onDismissForever((ValdaNorSnapshot) this.first, (AdNudgeActivity) this.second, dialogInterface);
                return;
            default:
                EditText input = (EditText) this.first;
                DialogInterface dialog = (DialogInterface) this.second;
                String measurementName = input.getText().toString();
                // The lookup is skipped when al.m_2.g0 returns true for the typed name, but both
                // dialogs are still dismissed below.
                if (!al.m_2.g0(measurementName)) {
                    DataTask reference = MeasurementRepo.getMeasurementRef(measurementName);
                    // A null reference from getMeasurementRef skips the listen silently.
                    // DeleteMeasurementListener is built with null and handed to
                    // FirebaseExtensionsKt.listen.
                    if (reference != null) {
                        FirebaseExtensionsKt.listen(reference, new DeleteMeasurementListener(null));
                    }
                }
                // The clicked dialog and the dialog stored in second are dismissed one after the
                // other, so this also closes an outer dialog that opened this one.
                dialogInterface.dismiss();
                dialog.dismiss();
        }
    }
}
