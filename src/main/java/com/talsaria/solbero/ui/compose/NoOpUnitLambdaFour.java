package com.talsaria.solbero.ui.compose;

/**
 * Zero-argument callback that does nothing and always returns the unit value.
 */
public final class NoOpUnitLambdaFour extends mh.l_2 implements lh.a_2 {
    public static final NoOpUnitLambdaFour INSTANCE = new NoOpUnitLambdaFour(0);

    public NoOpUnitLambdaFour(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return zg.p_2.a;
    }
}
