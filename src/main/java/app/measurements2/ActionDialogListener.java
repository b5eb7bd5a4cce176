/*
 * Handles button clicks for several unrelated dialogs through one listener class: kind picks the
 * behaviour, and first and second carry the two objects that behaviour casts and uses. Kind 0
 * serves the dismiss-forever button of the nudge built in AdNudgeActivity. Kind 1 opens a
 * confirmation dialog whose positive action is a new kind 2 listener. Any other kind deletes a
 * photo. The casts in onClick must match the order the constructor arguments were given for that
 * kind, or the click throws ClassCastException.
 */
package app.measurements2;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.compose.ui.platform.i0;

import app.valdanor.ValdaNorPrefs;
import app.valdanor.ValdaNorState;
import app.analytics.AnalyticsTracker;
import app.syvivel.MeasurementRepository;
import app.database.DataRef;
import app.dialog.AlertDialogBuilder;
import app.gallery.PhotosViewModel;
import app.measurements.ui.CustomizeMeasurementsFragment;
import app.measurements.ui.DismissDialogListener;
import app.photoview.PhotoCallback;
import app.strings.StringSplitUtils;

import com.talsaria.solbero.R;
import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils;
import com.talsaria.solbero.photos.FirebasePhoto;
import com.talsaria.solbero.ui.home.photos.view.ViewPhotosActivity;

public final class ActionDialogListener implements DialogInterface.OnClickListener {
    // Selects which dialog action this listener performs
    public final int kind;
    /**
     * Payload cast per kind: the ValdaNorState for 0, the fragment for 1, the name field for 2 and
     * the photo otherwise.
     */
    public final Object first;
    /**
     * Companion payload: the nudge activity for 0, the name field for 1, the dialog that opened
     * the confirmation for 2 and the photo activity otherwise.
     */
    public final Object second;

    public ActionDialogListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                ValdaNorState adShownCounter = (ValdaNorState) this.first;
                AdNudgeActivity nudgeActivity = (AdNudgeActivity) this.second;
                ValdaNorPrefs valdaNorPrefs = (ValdaNorPrefs) adShownCounter.store;
                // Stores false under canShowDialogKey; apply queues the write asynchronously
                // instead of blocking the click.
                SharedPreferences.Editor edit = valdaNorPrefs.preferences.edit();
                edit.putBoolean(valdaNorPrefs.canShowDialogKey, false);
                edit.apply();
                dialogInterface.dismiss();
                AnalyticsTracker tracker = (AnalyticsTracker) nudgeActivity.analytics.getValue();
                AnalyticsTracker.logEventWithDefaults$default(tracker, "ad_nudge_dismiss", null, null, 6);
                nudgeActivity.finish();
                return;
            case 1:
                final CustomizeMeasurementsFragment customizeMeasurementsFragment = (CustomizeMeasurementsFragment) this.first;
                final EditText editText = (EditText) this.second;
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(customizeMeasurementsFragment.requireActivity());
                alertDialogBuilder.setMessageRes(R.string.string_delete_measurement_wanring);
                // Passes the current dialog along so that confirming can close both the
                // confirmation and the dialog beneath it.
                alertDialogBuilder.setPositiveAction(new ActionDialogListener(2, editText, dialogInterface));
                alertDialogBuilder.setNegativeButton(R.string.string_cancel, new DismissDialogListener(2));
                alertDialogBuilder.create().show();
                return;
            case 2:
                EditText nameField = (EditText) this.first;
                DialogInterface parentDialog = (DialogInterface) this.second;
                String name = nameField.getText().toString();
                // A blank name skips the lookup, but both dialogs are still dismissed below.
                if (!StringSplitUtils.isBlank(name)) {
                    DataRef measurementRef = MeasurementRepository.getMeasurementRef(name);
                    // When no reference exists for the name, nothing is listened to and the
                    // dialogs simply close.
                    if (measurementRef != null) {
                        FirebaseSnapshotUtils.listen(measurementRef, new i0(null, 19));
                    }
                }
                // Closes the confirmation first, then the dialog it was opened from.
                dialogInterface.dismiss();
                parentDialog.dismiss();
                return;
            default:
                FirebasePhoto firebasePhoto = (FirebasePhoto) this.first;
                ViewPhotosActivity viewPhotosActivity = (ViewPhotosActivity) this.second;
                if (firebasePhoto != null) {
                    // A failure thrown while starting the deletion is reported through showError,
                    // and the dialog is still dismissed; a null photo skips deletion and only
                    // dismisses.
                    try {
                        PhotosViewModel photosViewModel = (PhotosViewModel) viewPhotosActivity.viewModel.getValue();
                        photosViewModel.deletePhoto(firebasePhoto, new PhotoCallback(viewPhotosActivity, 0), new PhotoCallback(viewPhotosActivity, 1));
                    } catch (Exception e) {
                        viewPhotosActivity.showError();
                    }
                }
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
        }
    }
}
