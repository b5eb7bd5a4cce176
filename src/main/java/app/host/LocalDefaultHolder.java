/*
 * Holds LocalDefault, a composition local whose default comes from NULL_PROVIDER and is therefore
 * null.
 */
package app.host;

import composeruntime.ComposableIntrinsics;
import composeruntime.ProvidableLocal;

public abstract class LocalDefaultHolder {

    public static final ProvidableLocal LocalDefault =
            ComposableIntrinsics.localOf(NullSupplier.NULL_PROVIDER);

}
