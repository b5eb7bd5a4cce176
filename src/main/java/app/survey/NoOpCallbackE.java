/*
 * Shared callback taking no arguments; it holds no state, so INSTANCE can be passed anywhere and
 * invoke returns Unit.
 */
package app.survey;

public final class NoOpCallbackE extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpCallbackE INSTANCE = new NoOpCallbackE(0);

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public NoOpCallbackE(int arity) {
        super(arity);
    }
}
