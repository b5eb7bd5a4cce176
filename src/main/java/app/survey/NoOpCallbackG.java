/*
 * Zero-argument placeholder callback kept as INSTANCE; invoking it changes nothing and yields Unit
 * every time it runs.
 */
package app.survey;

public final class NoOpCallbackG extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpCallbackG INSTANCE = new NoOpCallbackG(0);

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public NoOpCallbackG(int arity) {
        super(arity);
    }
}
