package app.listeners;

import android.content.DialogInterface;

import app.core.FirebaseEventLogger;
import app.repo.CompletionListener;
import app.repo.FirebaseRepo;
import app.repo.MeasurementRemovedListener;
import app.repo.MeasurementRepo;
import app.calculation.FirebaseExtensionsKt;
import app.callbacks.ErrorListener;
import app.calculation.model.MeasurementWrapper;
import app.data.DataTask;

/**
 * Kind 0 needs an AdNudgeActivity owner, kind 1 a MainActivity, and any other kind a
 * MeasurementWrapper.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public ActionClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                AdNudgeActivity.onCancelNudge((AdNudgeActivity) this.owner, dialog);
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) this.owner;

                int defaultPosition = MainActivity.DEFAULT_POSITION;
                li.j_2.g(activity, "this$0");
                // The kind 0 AuthCompleteListener signs out and restarts at sign-in. The
                // ErrorListener covers a failed write. Both go to the write's completion callback.
                AuthCompleteListener onDeleted = new AuthCompleteListener(activity, 0);
                ErrorListener onError = new ErrorListener(activity, 2);
                DataTask userRef = FirebaseRepo.getUserRef();
                // Writing null to the user reference deletes it. With no reference, nothing is
                // deleted and no sign-out follows.
                if (userRef != null) {
                    userRef.setValue(null, new CompletionListener(0, onDeleted, onError));
                }

                // Logged right away, whether or not the user reference exists and before the
                // delete completes.
                FirebaseEventLogger.logEventWithDefaults(activity.getAnalytics(), "user_delete_account", "m", null, 4);

                return;
            }
            default: {
                MeasurementWrapper measurement = (MeasurementWrapper) this.owner;

                String name = measurement.name;
                DataTask reference = MeasurementRepo.getMeasurementRef(name);
                if (reference != null) {
                    FirebaseExtensionsKt.listen(reference, new MeasurementRemovedListener(name));
                }
                // Dismissed even when no reference exists for the measurement name.
                dialog.dismiss();
                return;
            }
        }
    }
}
