/*
 * Keeps one process-wide ImageLoader, built from the given context with default builder settings
 * on the first request. The field is read without the lock and then checked again inside it, so
 * concurrent first calls build only one loader.
 */
package app.imageloader;

import android.content.Context;

public final class ImageLoaderHolder {

    public static ImageLoader imageLoader;

    public static final ImageLoaderHolder lock = new ImageLoaderHolder();

    public static final ImageLoader get(Context context) {
        ImageLoader local = imageLoader;
        if (local == null) {
            synchronized (lock) {
                local = imageLoader;
                if (local == null) {
                    context.getApplicationContext();
                    ImageLoader newInstance = new ImageLoaderBuilder(context).build();
                    imageLoader = newInstance;
                    local = newInstance;
                }
            }
        }
        return local;
    }
}
