/*
 * Do-nothing Function0 singleton; invoke has no side effects and always returns
 * kotlin.Unit.INSTANCE to its caller.
 */
package app.survey;

public final class NoOpCallbackD extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpCallbackD INSTANCE = new NoOpCallbackD(0);

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public NoOpCallbackD(int arity) {
        super(arity);
    }
}
