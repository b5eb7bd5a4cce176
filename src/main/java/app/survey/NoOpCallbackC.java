/*
 * Zero-argument callback with no effect, reused through INSTANCE; calling invoke any number of
 * times just returns Unit.
 */
package app.survey;

public final class NoOpCallbackC extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpCallbackC INSTANCE = new NoOpCallbackC(0);

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public NoOpCallbackC(int arity) {
        super(arity);
    }
}
