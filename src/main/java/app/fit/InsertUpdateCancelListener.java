/*
 * Reports a cancelled Google Fit task to the owner's analytics tracker, choosing the event name by
 * kind: 0 logs an insert cancellation, and any other value logs an update cancellation.
 */
package app.fit;

import app.analytics.AnalyticsTracker;

import com.google.android.gms.tasks.OnCanceledListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs a cancelled Google Fit insert (kind 0) or update (otherwise).
 */
public final class InsertUpdateCancelListener implements OnCanceledListener {
    public final int kind;
    public final GoogleFitSync owner;

    public InsertUpdateCancelListener(GoogleFitSync sync, int i) {
        this.kind = i;
        this.owner = sync;
    }

    @Override
    public final void onCanceled() {
        int kind = this.kind;
        GoogleFitSync sync = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(sync, "this$0");
                // The $default helper supplies the parameter's default value for any argument
                // flagged in the mask; mask 2 flags the second argument, passed here as null.
                AnalyticsTracker.logEvent$default(sync.analyticsTracker, "inserting_google_fit_cancelled", null, "error", 2);
                break;
            default:
                Intrinsics.checkNotNullParameter(sync, "this$0");
                AnalyticsTracker.logEvent$default(sync.analyticsTracker, "updating_google_fit_cancelled", null, "error", 2);
                break;
        }
    }
}
