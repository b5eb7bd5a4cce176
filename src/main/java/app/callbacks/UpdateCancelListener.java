/*
 * A cancellation callback for a Google Fit update task that records an
 * "updating_google_fit_cancelled" error event through the owning repository's analytics helper.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnCanceledListener;

import app.core.FirebaseEventLogger;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCancelListener implements OnCanceledListener {
    public final GoogleFitRepositoryImpl owner;

    public UpdateCancelListener(GoogleFitRepositoryImpl googleFitRepositoryImpl) {
        this.owner = googleFitRepositoryImpl;
    }

    @Override
    public final void onCanceled() {
        GoogleFitRepositoryImpl googleFitRepositoryImpl = this.owner;
        Intrinsics.checkNotNullParameter(googleFitRepositoryImpl, "this$0");
        // Mask 2 makes the second argument take its declared default, so the null passed in that
        // position is ignored.
        FirebaseEventLogger.logBundleEvent$default(googleFitRepositoryImpl.analyticsHelper, "updating_google_fit_cancelled", null, "error", 2);
    }
}
