package com.talsaria.solbero.ui.compose;

import uc.a0_2;

/**
 * Selection callback for the preview. It hands the chosen string to z under the name "it" and then
 * returns unit.
 */
public final class ChoiceChangeLambda extends mh.l_2 implements lh.k_2 {
    public static final ChoiceChangeLambda INSTANCE = new ChoiceChangeLambda(1);

    public ChoiceChangeLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object choice) {
        a0_2.z((String) choice, "it");
        return zg.p_2.a;
    }
}
