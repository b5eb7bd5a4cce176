/*
 * No-op callback of arity zero, exposed as a single INSTANCE; invoke returns Unit and touches no
 * state at all.
 */
package app.survey;

public final class NoOpCallbackI extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpCallbackI INSTANCE = new NoOpCallbackI(0);

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public NoOpCallbackI(int arity) {
        super(arity);
    }
}
