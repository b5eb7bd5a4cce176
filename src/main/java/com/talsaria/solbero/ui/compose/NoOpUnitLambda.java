/*
 * Zero-argument callback that does nothing and returns Unit; the first alert preview hands
 * INSTANCE to showConfirmDialog first.
 */
package com.talsaria.solbero.ui.compose;

public final class NoOpUnitLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpUnitLambda INSTANCE = new NoOpUnitLambda(0);

    public NoOpUnitLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
