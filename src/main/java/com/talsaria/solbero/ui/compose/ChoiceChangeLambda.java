package com.talsaria.solbero.ui.compose;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selection callback for the preview. It checks the chosen string with checkNotNullParameter
 * under the name "it" and then returns unit.
 */
public final class ChoiceChangeLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ChoiceChangeLambda INSTANCE = new ChoiceChangeLambda(1);

    public ChoiceChangeLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object choice) {
        Intrinsics.checkNotNullParameter((String) choice, "it");
        return kotlin.Unit.INSTANCE;
    }
}
