/*
 * Zero-argument callback that does nothing and returns Unit; the first alert preview hands
 * INSTANCE to showConfirmDialog second.
 */
package com.talsaria.solbero.ui.compose;

public final class NoOpUnitLambdaTwo extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpUnitLambdaTwo INSTANCE = new NoOpUnitLambdaTwo(0);

    public NoOpUnitLambdaTwo(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
