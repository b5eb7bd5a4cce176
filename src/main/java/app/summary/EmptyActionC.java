package app.summary;

/**
 * Shared no-argument action that does nothing and always returns Unit.
 */
public final class EmptyActionC extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyActionC INSTANCE = new EmptyActionC(0);

    public EmptyActionC(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
