/*
 * On invoke, casts the argument to String, checks it with checkNotNullParameter as "it" and
 * returns Unit; the second choice preview passes INSTANCE to renderToggleGroup.
 */
package com.talsaria.solbero.ui.compose;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceChangeLambdaTwo extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ChoiceChangeLambdaTwo INSTANCE = new ChoiceChangeLambdaTwo(1);

    public ChoiceChangeLambdaTwo(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object choice) {
        Intrinsics.checkNotNullParameter((String) choice, "it");
        return kotlin.Unit.INSTANCE;
    }
}
