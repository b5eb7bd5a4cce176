/*
 * Lambda that reruns AppHelpers.SelectionList with the eight values captured at construction. The
 * changed argument it receives is converted to an int but then discarded. changedFlags | 1 goes
 * through a0_2.Q instead, and defaultFlags is passed unchanged, so the same defaults apply again
 * on every rerun.
 */
package com.talsaria.solbero.ui.compose;

import app.lorritra.ui2.AppHelpers;

import java.util.List;

import l0.a0_2;

public final class MetricListLambda extends mh.l_2 implements lh.n_2 {
    public final String label;
    public final List values;
    public final lh.k_2 onSelect;
    public final x0.o_2 modifier;
    public final float minValue;
    public final float maxValue;
    public final int changedFlags;
    public final int defaultFlags;

    public MetricListLambda(String label, List values, lh.k_2 onSelect, x0.o_2 modifier, float minValue, float maxValue, int changedFlags, int defaultFlags) {
        super(2);
        this.label = label;
        this.values = values;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.k_2 composer = (l0.k_2) composerArg;
        ((Number) changedArg).intValue();
        // minValue and maxValue are forwarded exactly as stored; no range check happens here.
        AppHelpers.SelectionList(label, values, onSelect, modifier, minValue, maxValue, composer, a0_2.Q(changedFlags | 1), defaultFlags);
        return zg.p_2.a;
    }
}
