/*
 * Acts as a coroutine exception handler, registered under CoroutineKey.instance and tied to an
 * ImageLoader. Because handleException has an empty body, a caught exception is neither logged,
 * reported nor rethrown.
 */
package app.imageloader;

import app.flow.CoroutineKey;

import app.coroutines.AbstractCoroutineContextElement;
import app.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ImageLoadErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final ImageLoader imageLoader;

    public ImageLoadErrorHandler(ImageLoader imageLoader) {
        super(CoroutineKey.instance);
        this.imageLoader = imageLoader;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Uncaught exceptions are ignored.
    }
}
