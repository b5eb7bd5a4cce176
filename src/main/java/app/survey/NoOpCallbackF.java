/*
 * Single shared no-op Function0; invoke does nothing but return Unit, and the constructor passes
 * arity 0 to Lambda.
 */
package app.survey;

public final class NoOpCallbackF extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpCallbackF INSTANCE = new NoOpCallbackF(0);

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public NoOpCallbackF(int arity) {
        super(arity);
    }
}
