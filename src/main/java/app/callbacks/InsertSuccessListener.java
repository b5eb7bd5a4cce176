/*
 * A success callback chosen by kind: 0 writes a log line saying Google Fit values were inserted,
 * and any other kind passes the task result, cast to wf.h_2, to PhotosRepo.onDeleteListResult.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import app.data.PhotosRepo;
import logging.AppLogger;

public final class InsertSuccessListener implements OnSuccessListener {
    public final int kind;

    public InsertSuccessListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // This task type yields no value, so the result is only cast and then ignored.
                Void result = (Void) obj;
                AppLogger.log("Values inserted into Google fit");
                return;
            default:
                PhotosRepo.onDeleteListResult((wf.h_2) obj);
                return;
        }
    }
}
