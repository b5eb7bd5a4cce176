/*
 * Reports a failed Google Fit task to the owner's analytics tracker as an error event whose name
 * depends on kind, with the exception message as the event detail.
 */
package app.fit;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs a failed Google Fit insert (kind 0) or update (otherwise).
 */
public final class InsertUpdateFailureListener implements OnFailureListener {
    public final GoogleFitSync owner;
    public final int kind;

    public InsertUpdateFailureListener(GoogleFitSync sync, int i) {
        this.kind = i;
        this.owner = sync;
    }

    @Override
    public final void onFailure(Exception exception) {
        int kind = this.kind;
        GoogleFitSync sync = this.owner;
        // Kind 0 logs an insert error; any other value is logged as an update error.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(sync, "this$0");
                Intrinsics.checkNotNullParameter(exception, "it");
                // String.valueOf turns a null message into the text "null", so logEvent always
                // receives a non-null string.
                String message = String.valueOf(exception.getMessage());
                sync.analyticsTracker.logEvent("error_inserting_google_fit", message, "error");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(sync, "this$0");
                Intrinsics.checkNotNullParameter(exception, "it");
                String message = String.valueOf(exception.getMessage());
                sync.analyticsTracker.logEvent("error_updating_google_fit", message, "error");
                break;
            }
        }
    }
}
