/*
 * Holds LocalAlt, a composition local whose default comes from NULL_PROVIDER_ALT and is therefore
 * null.
 */
package app.host;

import composeruntime.ComposableIntrinsics;
import composeruntime.ProvidableLocal;

public abstract class LocalAltHolder {

    public static final ProvidableLocal LocalAlt =
            ComposableIntrinsics.localOf(NullSupplier.NULL_PROVIDER_ALT);

}
