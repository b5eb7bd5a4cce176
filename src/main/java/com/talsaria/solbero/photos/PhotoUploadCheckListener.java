/*
 * Listener built for a single photo. When a snapshot arrives it calls photoSyncManager.doUpload
 * with the stored uri and photo, but only if the snapshot's boolean value is true.
 */
package com.talsaria.solbero.photos;

import android.net.Uri;

import uc.a0_2;

public final class PhotoUploadCheckListener implements ad.r_2 {
    final PhotoSyncManager photoSyncManager;
    final Uri uri;
    final FirebasePhoto firebasePhoto;

    public PhotoUploadCheckListener(PhotoSyncManager photoSyncManager, Uri uri, FirebasePhoto photo) {
        this.photoSyncManager = photoSyncManager;
        this.uri = uri;
        this.firebasePhoto = photo;
    }

    @Override
    public void onCancelled(ad.d_2 error) {
        // On cancel nothing is uploaded; the error only goes to a0_2.z.
        a0_2.z(error, "error");
    }

    @Override
    public void onDataChange(ad.c_2 snapshot) {
        a0_2.z(snapshot, "snapshot");
        // Uploads only when the stored flag is true; a missing value counts as false.
        Boolean enabled = (Boolean) snapshot.d(boolean.class);
        if (enabled == null ? Boolean.FALSE : enabled) {
            photoSyncManager.doUpload(uri, firebasePhoto);
        }
    }
}
