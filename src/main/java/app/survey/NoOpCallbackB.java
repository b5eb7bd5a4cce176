/*
 * Another shared do-nothing callback of arity zero; each invoke simply returns Unit, reading and
 * writing no state.
 */
package app.survey;

public final class NoOpCallbackB extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpCallbackB INSTANCE = new NoOpCallbackB(0);

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public NoOpCallbackB(int arity) {
        super(arity);
    }
}
