/*
 * A failure callback for Play services Tasks that chooses its reaction by kind. Kind 0 logs a
 * Google Fit insert error to analytics, kind 1 hands the exception to PhotosRepo's upload-failure
 * handler, and any other kind shows an account-deletion error toast on MainActivity and writes the
 * message to the app log. The target passed to the constructor must be the
 * GoogleFitRepositoryImpl, PhotosRepo or MainActivity that matches the kind.
 */
package app.callbacks;

import android.widget.Toast;

import com.talsaria.solbero.R;
import com.google.android.gms.tasks.OnFailureListener;

import app.data.PhotosRepo;
import app.listeners.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

public final class ErrorListener implements OnFailureListener {
    public final int kind;
    public final Object target;

    public ErrorListener(Object obj, int kind) {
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
                // String.valueOf turns a null message into the text "null", so the event is still
                // logged.
                googleFitRepositoryImpl.analyticsHelper.logBundleEvent("error_inserting_google_fit", String.valueOf(exc.getMessage()), "error");
                return;
            case 1:
                PhotosRepo.onUploadFailureHandled((PhotosRepo) this.target, exc);
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                int defaultPosition = MainActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(exc, "it");
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(mainActivity, R.string.error_deleting_account, 1).show();
                AppLogger.log("User deletion failure " + exc.getMessage());
                return;
        }
    }
}
