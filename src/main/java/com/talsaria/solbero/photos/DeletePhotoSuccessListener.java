/*
 * Singleton one-argument function that PhotoStorageCleaner attaches as the success listener. It
 * ignores the Void result, logs a success message and returns zg.p_2.a.
 */
package com.talsaria.solbero.photos;

public final class DeletePhotoSuccessListener extends mh.l_2 implements lh.k_2 {
    public static final DeletePhotoSuccessListener INSTANCE = new DeletePhotoSuccessListener();

    @Override
    public Object invoke(Object obj) {
        invoke((Void) obj);
        return zg.p_2.a;
    }

    public final void invoke(Void unused) {
        cm.c_2.a("Success deleting photo from storage");
    }

    public DeletePhotoSuccessListener() {
        super(1);
    }
}
