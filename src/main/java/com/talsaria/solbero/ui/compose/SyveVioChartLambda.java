/*
 * Lambda that ChartComposables.SyveVioChart stores in its scope's d field so the chart can run
 * again later from the seven captured values.
 */
package com.talsaria.solbero.ui.compose;

import app.metrics.model.SyveVioUiModel;

import l0.a0_2;

/**
 * Reruns SyveVioChart with the stored arguments. The changed value it receives is not passed
 * on; changedFlags | 1 goes through Q instead.
 */
public final class SyveVioChartLambda extends mh.l_2 implements lh.n_2 {
    public final SyveVioUiModel metricModel;
    public final x0.o_2 modifier;
    public final boolean drawLeftAxis;
    public final boolean drawRightAxis;
    public final boolean animate;
    public final int changedFlags;
    public final int defaultFlags;

    public SyveVioChartLambda(SyveVioUiModel metricModel, x0.o_2 modifier, boolean drawLeftAxis, boolean drawRightAxis, boolean animate, int changedFlags, int defaultFlags) {
        super(2);
        this.metricModel = metricModel;
        this.modifier = modifier;
        this.drawLeftAxis = drawLeftAxis;
        this.drawRightAxis = drawRightAxis;
        this.animate = animate;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.k_2 composer = (l0.k_2) composerArg;
        ((Number) changedArg).intValue();
        // The stored modifier and booleans already have their defaults applied, and defaultFlags
        // brings back the same defaults. For example, with bit 4 set, drawLeftAxis is already
        // false and is set to false again, so a rerun matches the first call.
        ChartComposables.SyveVioChart(metricModel, modifier, drawLeftAxis, drawRightAxis, animate, composer, a0_2.Q(changedFlags | 1), defaultFlags);
        return zg.p_2.a;
    }
}
