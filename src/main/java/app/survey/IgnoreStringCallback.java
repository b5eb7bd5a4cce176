/*
 * Shared one-argument callback that accepts a String and does nothing with it. A null argument
 * fails checkNotNullParameter, and a non-String argument fails the cast.
 */
package app.survey;

public final class IgnoreStringCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreStringCallback INSTANCE = new IgnoreStringCallback(1);

    @Override
    public final Object invoke(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) object, "it");
        return kotlin.Unit.INSTANCE;
    }

    public IgnoreStringCallback(int arity) {
        super(arity);
    }
}
