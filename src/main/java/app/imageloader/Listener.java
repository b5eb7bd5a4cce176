package app.imageloader;

import app.request.ImageRequestListener;

public interface Listener extends ImageRequestListener {

    /**
     * Shared instance of the listener that overrides nothing.
     */
    NoOpListener NONE = new NoOpListener();
}
