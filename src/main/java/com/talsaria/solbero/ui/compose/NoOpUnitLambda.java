package com.talsaria.solbero.ui.compose;

/**
 * Zero-argument callback that does nothing and always returns the unit value.
 */
public final class NoOpUnitLambda extends mh.l_2 implements lh.a_2 {
    public static final NoOpUnitLambda INSTANCE = new NoOpUnitLambda(0);

    public NoOpUnitLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return zg.p_2.a;
    }
}
