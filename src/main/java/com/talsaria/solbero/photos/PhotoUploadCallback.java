/*
 * Success callback for a photo operation. Built with updateDownloadUrl true, it passes an empty
 * string to updatePhotoDownloadUrl for its photo; built with false, it does nothing. The Void
 * argument is ignored and zg.p_2.a is returned.
 */
package com.talsaria.solbero.photos;

public final class PhotoUploadCallback extends mh.l_2 implements lh.k_2 {
    final FirebasePhoto $firebasePhoto;
    final boolean $updateDownloadUrl;
    final PhotoSyncManager this$0;

    @Override
    public Object invoke(Object obj) {
        invoke((Void) obj);
        return zg.p_2.a;
    }

    public final void invoke(Void unused) {
        if (this.$updateDownloadUrl) {
            this.this$0.updatePhotoDownloadUrl(this.$firebasePhoto, "");
        }
    }

    public PhotoUploadCallback(boolean z, PhotoSyncManager photoSyncManager, FirebasePhoto firebasePhoto) {
        super(1);
        this.$updateDownloadUrl = z;
        this.this$0 = photoSyncManager;
        this.$firebasePhoto = firebasePhoto;
    }
}
