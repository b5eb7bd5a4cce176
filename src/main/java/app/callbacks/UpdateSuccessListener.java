/*
 * A success callback chosen by kind: 0 logs that Google Fit values were updated, 1 passes the Void
 * result to PhotosRepo.onItemDeleteSuccess, and any other kind casts the result to oh.e and calls
 * its b method.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import app.data.PhotosRepo;
import logging.AppLogger;

public final class UpdateSuccessListener implements OnSuccessListener {
    public final int kind;

    public UpdateSuccessListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // This task type yields no value, so the result is only cast before the log line
                // is written.
                Void result = (Void) obj;
                AppLogger.log("Values updated in Google Fit");
                return;
            case 1:
                PhotosRepo.onItemDeleteSuccess((Void) obj);
                return;
            default:
                ((oh.e) obj).b();
                return;
        }
    }
}
