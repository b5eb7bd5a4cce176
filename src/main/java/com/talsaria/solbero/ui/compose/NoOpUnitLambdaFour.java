/*
 * Zero-argument callback that does nothing and returns Unit; the second alert preview hands
 * INSTANCE to showConfirmDialog second.
 */
package com.talsaria.solbero.ui.compose;

public final class NoOpUnitLambdaFour extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpUnitLambdaFour INSTANCE = new NoOpUnitLambdaFour(0);

    public NoOpUnitLambdaFour(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
