/*
 * Suspension state for PhotoSyncManager.checkForNeededUpdates. L$0 keeps a local across
 * suspension, result holds the value passed in on resume, and label records the resume point.
 */
package com.talsaria.solbero.photos;

public final class CheckUpdatesContinuation extends fh.c_2 {
    Object L$0;
    int label;
    Object result;
    final PhotoSyncManager this$0;

    public CheckUpdatesContinuation(PhotoSyncManager photoSyncManager, dh.e_2 continuation) {
        super(continuation);
        this.this$0 = photoSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkForNeededUpdates(this);
    }
}
