/*
 * Declares the image request listener type used here, with a shared do-nothing instance in NONE.
 */
package app.imageloader;

import coil.request.ImageRequest;

public interface Listener extends ImageRequest.Listener {

    NoOpListener NONE = new NoOpListener();
}
