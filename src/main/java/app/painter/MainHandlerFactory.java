package app.painter;

import android.os.Handler;
import android.os.Looper;

import lambdas.FunctionBase;

import callbacks.ClickAction;

public final class MainHandlerFactory extends FunctionBase implements ClickAction {
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory(0);

    public MainHandlerFactory(final int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        // Posts to this Handler run on the main thread; each invoke creates a new Handler.
        return new Handler(Looper.getMainLooper());
    }
}
