/*
 * Suspension state for PhotoSyncManager.copyImageFile. L$0 holds a saved local, result holds the
 * resumed value, and label records the point at which execution continues.
 */
package com.talsaria.solbero.photos;

public final class CopyImageContinuation extends fh.c_2 {
    Object L$0;
    int label;
    Object result;
    final PhotoSyncManager this$0;

    public CopyImageContinuation(PhotoSyncManager photoSyncManager, dh.e_2 continuation) {
        super(continuation);
        this.this$0 = photoSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.copyImageFile(null, null, this);
    }
}
