/*
 * Shared factory that EventsChart passes to o2.k_2.a. Each call checks the Context with
 * checkNotNullParameter and then builds a separate SimpleLineChart; the single INSTANCE holds no
 * state.
 */
package com.talsaria.solbero.ui.compose;

import android.content.Context;

import com.talsaria.solbero.util.plotting.SimpleLineChart;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleLineChartFactory2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SimpleLineChartFactory2 INSTANCE = new SimpleLineChartFactory2(1);

    @Override
    public final Object invoke(Object value) {
        Context context = (Context) value;
        Intrinsics.checkNotNullParameter(context, "it");
        return new SimpleLineChart(context);
    }

    public SimpleLineChartFactory2(int arity) {
        super(arity);
    }
}
