/*
 * Shared zero-argument callback that does nothing and returns Unit; the 0 passed to Lambda matches
 * Function0's arity.
 */
package app.survey;

public final class NoOpCallbackA extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpCallbackA INSTANCE = new NoOpCallbackA(0);

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public NoOpCallbackA(int arity) {
        super(arity);
    }
}
