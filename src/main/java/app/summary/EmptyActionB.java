package app.summary;

/**
 * Shared no-argument action that does nothing and always returns Unit.
 */
public final class EmptyActionB extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyActionB INSTANCE = new EmptyActionB(0);

    public EmptyActionB(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
