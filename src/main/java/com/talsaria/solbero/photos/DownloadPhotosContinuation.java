/*
 * Suspension state for PhotoSyncManager.downloadAnyNeededPhotos. L$0 and L$1 keep locals across
 * suspension points, result receives the resumed value, and label records where to continue.
 */
package com.talsaria.solbero.photos;

public final class DownloadPhotosContinuation extends fh.c_2 {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final PhotoSyncManager this$0;

    public DownloadPhotosContinuation(PhotoSyncManager photoSyncManager, dh.e_2 continuation) {
        super(continuation);
        this.this$0 = photoSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.downloadAnyNeededPhotos(null, this);
    }
}
