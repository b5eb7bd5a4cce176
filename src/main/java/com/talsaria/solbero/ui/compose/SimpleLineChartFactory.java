package com.talsaria.solbero.ui.compose;

import android.content.Context;

import com.talsaria.solbero.util.plotting.SimpleLineChart;

import uc.a0_2;

/**
 * Shared factory with arity 1. Each call builds a new SimpleLineChart for the context it receives.
 */
public final class SimpleLineChartFactory extends mh.l_2 implements lh.k_2 {
    public static final SimpleLineChartFactory INSTANCE = new SimpleLineChartFactory(1);

    @Override
    public final Object invoke(Object value) {
        Context context = (Context) value;
        a0_2.z(context, "it");
        return new SimpleLineChart(context);
    }

    public SimpleLineChartFactory(int arity) {
        super(arity);
    }
}
