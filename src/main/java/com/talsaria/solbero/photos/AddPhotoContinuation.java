/*
 * Suspension state for PhotoSyncManager.addPhotoToFirebase. The L$ and J$0 fields keep locals
 * across suspension points, and label records where execution resumes.
 */
package com.talsaria.solbero.photos;

public final class AddPhotoContinuation extends fh.c_2 {
    Object L$0;
    Object L$1;
    long J$0;
    int label;
    Object result;
    final PhotoSyncManager this$0;

    public AddPhotoContinuation(PhotoSyncManager photoSyncManager, dh.e_2 continuation) {
        super(continuation);
        this.this$0 = photoSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so under the coroutine convention
        // the method reuses this object and ignores the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addPhotoToFirebase(null, null, null, this);
    }
}
