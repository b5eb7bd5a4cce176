package com.talsaria.solbero.ui.compose;

import uc.a0_2;

/**
 * Selection callback for the preview. It hands the chosen string to z under the name "it" and then
 * returns unit.
 */
public final class ChoiceChangeLambdaTwo extends mh.l_2 implements lh.k_2 {
    public static final ChoiceChangeLambdaTwo INSTANCE = new ChoiceChangeLambdaTwo(1);

    public ChoiceChangeLambdaTwo(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object choice) {
        a0_2.z((String) choice, "it");
        return zg.p_2.a;
    }
}
