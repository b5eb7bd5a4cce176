/*
 * Stateless Function0 whose invoke does nothing but return Unit, shared through one static
 * INSTANCE field for reuse.
 */
package app.survey;

public final class NoOpCallbackH extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpCallbackH INSTANCE = new NoOpCallbackH(0);

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public NoOpCallbackH(int arity) {
        super(arity);
    }
}
