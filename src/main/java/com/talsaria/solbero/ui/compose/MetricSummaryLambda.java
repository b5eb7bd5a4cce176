/*
 * Lambda that reruns AppHelpers.MetricSummary with the stored width, height and modifier. It
 * discards the changed argument it receives, passes changedFlags | 1 through a0_2.Q, and passes
 * defaultFlags unchanged so the same defaults apply again.
 */
package com.talsaria.solbero.ui.compose;

import app.lorritra.ui2.AppHelpers;

import l0.a0_2;

public final class MetricSummaryLambda extends mh.l_2 implements lh.n_2 {
    public final int width;
    public final int height;
    public final x0.o_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public MetricSummaryLambda(int width, int height, x0.o_2 modifier, int changedFlags, int defaultFlags) {
        super(2);
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.k_2 composer = (l0.k_2) composerArg;
        ((Number) changedArg).intValue();
        AppHelpers.MetricSummary(width, height, modifier, composer, a0_2.Q(changedFlags | 1), defaultFlags);
        return zg.p_2.a;
    }
}
