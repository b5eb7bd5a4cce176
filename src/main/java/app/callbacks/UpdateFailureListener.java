/*
 * A failure callback chosen by kind. Kind 0 logs an "error_updating_google_fit" analytics event
 * with the exception message for a GoogleFitRepositoryImpl target. Any other kind forwards the
 * target, cast to wf.o_2, together with the exception to PhotosRepo.onItemDeleteFailure.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

import app.data.PhotosRepo;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateFailureListener implements OnFailureListener {
    public final int kind;
    public final Object target;

    public UpdateFailureListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                GoogleFitRepositoryImpl googleFitRepositoryImpl = (GoogleFitRepositoryImpl) this.target;
                Intrinsics.checkNotNullParameter(googleFitRepositoryImpl, "this$0");
                Intrinsics.checkNotNullParameter(exc, "it");
                // String.valueOf sends a null exception message as the text "null", so the event
                // is still recorded.
                googleFitRepositoryImpl.analyticsHelper.logBundleEvent("error_updating_google_fit", String.valueOf(exc.getMessage()), "error");
                return;
            default:
                PhotosRepo.onItemDeleteFailure((wf.o_2) this.target, exc);
                return;
        }
    }
}
