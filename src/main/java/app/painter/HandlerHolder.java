/*
 * Holds one main-looper Handler, created lazily without synchronization and shared through
 * mainHandler.
 */
package app.painter;

import kotlin.LazyKt;

import kotlin.Lazy;

public abstract class HandlerHolder {
    public static final Lazy mainHandler;

    static {
        mainHandler = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, MainHandlerFactory.INSTANCE);
    }
}
