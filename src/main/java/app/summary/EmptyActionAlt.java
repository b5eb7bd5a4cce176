package app.summary;

/**
 * Shared no-argument action that does nothing and always returns Unit.
 */
public final class EmptyActionAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyActionAlt INSTANCE = new EmptyActionAlt(0);

    public EmptyActionAlt(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
