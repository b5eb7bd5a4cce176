package app.painter;

import app.flow.LazyKt;

import lazy.Lazy;

public abstract class HandlerHolder {
    public static final Lazy mainHandler;

    static {
        // The main-thread Handler is created only when first read.
        mainHandler = LazyKt.lazy(3, MainHandlerFactory.INSTANCE);
    }
}
