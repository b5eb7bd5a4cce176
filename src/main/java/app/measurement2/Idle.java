/*
 * A stateless singleton subclass of CoroutineScopeProvider. It has no equals override, so it is
 * compared by identity.
 */
package app.measurement2;

import app.coroutines.CoroutineScopeProvider;

public final class Idle extends CoroutineScopeProvider {
    public static final Idle INSTANCE;

    static {
        final Idle idle = new Idle();
        INSTANCE = idle;
    }
}
