package com.talsaria.solbero.photos;

/**
 * Continuation state for the suspending {@link PhotoSyncManager#unSyncPhotos} call.
 */
public final class UnSyncPhotosContinuation extends fh.c_2 {
    Object spill0;
    Object spill1;
    /**
     * Resume point inside unSyncPhotos; invokeSuspend sets its high bit before re-entering.
     */
    int label;
    Object result;
    final PhotoSyncManager photoSyncManager;

    public UnSyncPhotosContinuation(PhotoSyncManager photoSyncManager, dh.e_2 continuation) {
        super(continuation);
        this.photoSyncManager = photoSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored so the re-entered unSyncPhotos call can read the value it was resumed with.
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending function.
        label |= 0x80000000;
        return photoSyncManager.unSyncPhotos(this);
    }
}
