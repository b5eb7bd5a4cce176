/*
 * Turns a tap on an outer dialog's button into a second confirmation dialog. Confirming reads the
 * measurement name from the supplied EditText, looks up its Firebase reference and attaches a
 * DeleteMeasurementListener to it. Both dialogs are then closed. Cancelling closes only the
 * confirmation.
 */
package app.measurement.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import app.calculation.FirebaseExtensionsKt;
import app.repo.DeleteMeasurementListener;
import app.repo.MeasurementRepo;
import com.google.firebase.database.DatabaseReference;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.talsaria.solbero.R;

public final class DeleteMeasurementDialogListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final CustomizeMeasurementsFragment fragment;

    public DeleteMeasurementDialogListener(CustomizeMeasurementsFragment customizeMeasurementsFragment, EditText editText) {
        this.fragment = customizeMeasurementsFragment;
        this.editText = editText;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The fragment must still be attached, because requireActivity throws otherwise.
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this.fragment.requireActivity());
        dialogBuilder.setMessage(R.string.string_delete_measurement_wanring);
        dialogBuilder.setPositiveButton(android.R.string.ok, (confirmDialog, w) -> {
            // app.listeners.NameInputClickListener's delete branch, written here
            String measurementName = this.editText.getText().toString();
            // A blank or whitespace-only name skips the lookup, but both dialogs still close
            // below.
            if (!measurementName.trim().isEmpty()) {
                DatabaseReference reference = MeasurementRepo.INSTANCE.getMeasurementRef(measurementName);
                if (reference != null) {
                    FirebaseExtensionsKt.listen(reference, new DeleteMeasurementListener(null));
                }
            }
            // Dismisses the confirmation and then the outer dialog that held the EditText.
            confirmDialog.dismiss();
            dialogInterface.dismiss();
        });
        dialogBuilder.setNegativeButton(R.string.string_cancel, (dialog, w) -> dialog.dismiss());
        dialogBuilder.create().show();
    }
}
