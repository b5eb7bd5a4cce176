/*
 * Task failure listener whose kind, fixed at construction, chooses how the exception is handled.
 */
package app.feedback;

import checks.KotlinIntrinsics;

import com.talsaria.solbero.photos.PhotoSyncManager;
import com.google.android.gms.tasks.OnFailureListener;

import crashreporting.CrashReporter;

import cm.Logger2;

public final class FailureCallback implements OnFailureListener {
    public final int kind;

    public FailureCallback(int i10) {
        this.kind = i10;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Kind 0 null-checks the exception and logs "Error adding document". Kinds 1 and 2 hand it
        // to PhotoSyncManager's delete and list-files failure handlers. Any other kind null-checks
        // it, records it with the crash reporter first and then logs it as a survey response
        // error.
        int i10 = this.kind;
        if (i10 != 0) {
            if (i10 != 1) {
                if (i10 != 2) {
                    KotlinIntrinsics.checkNotNullParameter(exc, "it");
                    CrashReporter.getInstance().record(exc);
                    Logger2.error("Error adding survey response document", exc);
                    return;
                } else {
                    PhotoSyncManager.onListFilesFailed(exc);
                    return;
                }
            }
            PhotoSyncManager.onDeletePhotoFailed(exc);
            return;
        }
        KotlinIntrinsics.checkNotNullParameter(exc, "e");
        Logger2.error("Error adding document", exc);
    }
}
