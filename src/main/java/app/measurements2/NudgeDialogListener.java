/*
 * Click listener for the ad nudge's OK and cancel buttons, and for a third dialog action on a
 * tracked measurement, chosen by kind. Kinds 0 and 1 both dismiss the dialog, log an analytics
 * event and finish the nudge activity. Only kind 0 first opens UpSellActivity.
 */
package app.measurements2;

import android.content.DialogInterface;
import android.content.Intent;

import app.analytics.AnalyticsTracker;
import app.background.IntentNoOpFunction;
import app.syvivel.MeasurementRepository;
import app.database.DataRef;
import app.flow.transform.SemanticsLambda;
import app.measurement2.TrackedMeasurement;

import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils;
import com.talsaria.solbero.ui.upsell.UpSellActivity;

public final class NudgeDialogListener implements DialogInterface.OnClickListener {
    // Selects which dialog action this listener performs
    public final int kind;
    /**
     * An AdNudgeActivity for kinds 0 and 1 and a TrackedMeasurement for any other kind; a mismatch
     * fails the cast on click.
     */
    public final Object target;

    public NudgeDialogListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                AdNudgeActivity upsellActivity = (AdNudgeActivity) this.target;
                IntentNoOpFunction intentNoOpFunction = IntentNoOpFunction.FIFTH;
                Intent intent = new Intent(upsellActivity, UpSellActivity.class);
                intentNoOpFunction.invoke((Object) intent);
                upsellActivity.startActivity(intent, null);
                dialogInterface.dismiss();
                // The event is logged after dismissing, using the activity's lazily resolved
                // tracker.
                AnalyticsTracker tracker = (AnalyticsTracker) upsellActivity.analytics.getValue();
                AnalyticsTracker.logEventWithDefaults$default(tracker, "ad_nudge_ok", null, null, 6);
                upsellActivity.finish();
                return;
            case 1:
                AdNudgeActivity cancelledActivity = (AdNudgeActivity) this.target;
                dialogInterface.dismiss();
                AnalyticsTracker cancelTracker = (AnalyticsTracker) cancelledActivity.analytics.getValue();
                AnalyticsTracker.logEventWithDefaults$default(cancelTracker, "ad_nudge_cancel", null, null, 6);
                cancelledActivity.finish();
                return;
            default:
                TrackedMeasurement trackedMeasurement = (TrackedMeasurement) this.target;
                String name = trackedMeasurement.measurement;
                // Looks up the reference by the tracked measurement's name; when none exists, no
                // listener is attached, but the dialog still closes.
                DataRef measurementRef = MeasurementRepository.getMeasurementRef(name);
                if (measurementRef != null) {
                    FirebaseSnapshotUtils.listen(measurementRef, new SemanticsLambda(name, 6));
                }
                dialogInterface.dismiss();
                return;
        }
    }
}
