/*
 * Carries a suspended ImageLoader.load call between resumptions: the fields keep values across
 * suspension points and label records where to continue. invokeSuspend saves the value it is
 * resumed with and re-enters load, passing this continuation.
 */
package app.imageloader;

import android.graphics.Bitmap;

import app.coroutines.Continuation2;

import app.continuations.ContinuationImpl;

import app.request.ImageOptions;
import app.request.ImageRequest;

public final class LoadContinuation extends ContinuationImpl {


    public   Bitmap bitmap;
    public   ImageRequest request;
    public   ImageLoader loader;
    public   Listener listener;
    public   ImageOptions options;
    public   Object result;
    public int label;
    public final ImageLoader imageLoader;

    public LoadContinuation(ImageLoader loader, Continuation2 continuation) {
        super(continuation);

        this.imageLoader= loader;
    }

    @Override
    public  final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return ImageLoader.load(this.imageLoader, null, 0, this);
    }


}
