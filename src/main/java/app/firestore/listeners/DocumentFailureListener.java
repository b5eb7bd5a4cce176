/*
 * Handles a failed Google Play services task with one listener class whose integer kind picks the
 * reaction. Kind 0 logs a failed document add with the exception. Any other kind passes the
 * exception to PhotosRepo's delete-image failure handler.
 */
package app.firestore.listeners;

import com.google.android.gms.tasks.OnFailureListener;

import app.data.PhotosRepo;
import logging.AppLogger;
import runtime.Intrinsics;

public final class DocumentFailureListener implements OnFailureListener {
    public final int kind;

    public DocumentFailureListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onFailure(Exception it) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "e");
                AppLogger.logger.error("Error adding document", it, new Object[0]);
                return;
            // Every kind other than 0 lands here, so 1 and 7 both take the image-delete path.
            default:
                PhotosRepo.onDeleteImageFailure(it);
                return;
        }
    }
}
