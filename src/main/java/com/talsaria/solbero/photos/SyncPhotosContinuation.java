/*
 * Suspension state for PhotoSyncManager.syncPhotos. L$0 keeps a local across suspension, result
 * holds the resumed value, and label records the resume point.
 */
package com.talsaria.solbero.photos;

public final class SyncPhotosContinuation extends fh.c_2 {
    Object L$0;
    int label;
    Object result;
    final PhotoSyncManager this$0;

    public SyncPhotosContinuation(PhotoSyncManager photoSyncManager, dh.e_2 continuation) {
        super(continuation);
        this.this$0 = photoSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, so syncPhotos continues from label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncPhotos(this);
    }
}
