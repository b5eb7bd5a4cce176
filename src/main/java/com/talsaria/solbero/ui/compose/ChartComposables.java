/*
 * Holds three chart composables. Each passes a SimpleLineChart factory singleton, a modifier and a
 * configurer lambda to o2.k_2.a. Each then stores a lambda in the d field of the scope returned by
 * impl.s(), built from the resolved arguments; for SyveVioChart this lambda reruns the same call.
 * Bits in defaultFlags replace arguments the caller left out with fixed defaults before anything
 * is used. sampleDataPoints is built once, when the class is initialised.
 */
package com.talsaria.solbero.ui.compose;

import app.chartdata.EventSeries;
import app.measurement2.TrendPoints;
import app.metrics.model.SyveVioUiModel;
import app.metrics.model.EventUiModel;

import app.flow.transform.l2_2;
import app.flow.transform.y1_2;

import java.util.List;

import l0.s1_2;
import l0.z_2;

import uc.a0_2;

public abstract class ChartComposables {
    public static final List sampleDataPoints;

    // Five sample points, one per day up to now.
    static {
        // The clock is read once at class load, so the sample times are relative to that moment
        // and not to when they are drawn. The offsets are 4, 3, 2, 1 and 0 days (345600000 = 4 ×
        // 86400000 ms), with values 4.0, 4.5, 3.5, 3.7 and 2.0.
        long currentTimeMillis = System.currentTimeMillis();
        sampleDataPoints = bk.a0_2.O0(new EventUiModel[]{new EventUiModel(currentTimeMillis - 345600000L, 4.0f),
                new EventUiModel(currentTimeMillis - 259200000L, 4.5f), new EventUiModel(currentTimeMillis - 172800000L, 3.5f),
                new EventUiModel(currentTimeMillis - 86400000L, 3.7f), new EventUiModel(currentTimeMillis, 2.0f)});
    }

    public static final void SyveVioChart(SyveVioUiModel syveVioUiModel, x0.o_2 modifier, boolean drawLeftAxis,
            boolean drawRightAxis, boolean animate, l0.k_2 composer, int changedFlags, int defaultFlags) {
        a0_2.z(syveVioUiModel, "syveVioUiModel");
        z_2 impl = (z_2) composer;
        impl.W(250583962);
        x0.o_2 resolvedModifier;
        // Bit 2 resets the modifier, bit 4 the left axis, bit 8 the right axis and bit 0x10
        // animation. For example, defaultFlags 0x1e uses the default modifier with every option
        // turned off.
        if ((defaultFlags & 2) != 0) {
            resolvedModifier = x0.l_2.w;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaultFlags & 4) != 0) {
            drawLeftAxis = false;
        }
        if ((defaultFlags & 8) != 0) {
            drawRightAxis = false;
        }
        if ((defaultFlags & 0x10) != 0) {
            animate = false;
        }
        // With zero or one event no chart is emitted, but the lambda that reruns the call is still
        // stored below.
        if (syveVioUiModel.getSortedEvents().size() > 1) {
            o2.k_2.a(SimpleLineChartFactory.INSTANCE, resolvedModifier, new LineChartConfigurer(drawLeftAxis, drawRightAxis, syveVioUiModel, animate), impl, changedFlags & 0x70 | 6, 0);
        }
        s1_2 scope = impl.s();
        if (scope != null) {
            scope.d = new SyveVioChartLambda(syveVioUiModel, resolvedModifier, drawLeftAxis, drawRightAxis, animate, changedFlags, defaultFlags);
        }
    }

    /**
     * Only bit 4 of defaultFlags is checked. Because the modifier parameter itself is overwritten,
     * the stored lambda receives the default modifier as well.
     */
    public static final void EventsChart(List events, boolean showValues, x0.o_2 modifier, l0.k_2 composer, int changedFlags, int defaultFlags) {
        a0_2.z(events, "events");
        z_2 impl = (z_2) composer;
        impl.W(1049885015);
        if ((defaultFlags & 4) != 0) {
            modifier = x0.l_2.w;
        }
        o2.k_2.a(SimpleLineChartFactory2.INSTANCE, modifier, new v.z_2(events, showValues, 7), impl, changedFlags >> 3 & 0x70 | 6, 0);
        s1_2 scope = impl.s();
        if (scope != null) {
            scope.d = new l2_2(events, showValues, modifier, changedFlags, defaultFlags);
        }
    }

    /**
     * extraValue is not given to the configurer; it reaches only the lambda stored in scope.d.
     * trendInfo, targetValue and extraValue are not passed to a0_2.z.
     */
    public static final void TargetLineChart(TrendPoints trendInfo, long targetTimestamp, Float targetValue, String formattedTargetDate,
            String formattedTargetValue, EventSeries plottableItem, long extraValue, x0.o_2 modifier, l0.k_2 composer,
            int changedFlags, int defaultFlags) {
        a0_2.z(formattedTargetDate, "formattedTargetDate");
        a0_2.z(formattedTargetValue, "formattedTargetValue");
        a0_2.z(plottableItem, "plottableItem");
        z_2 impl = (z_2) composer;
        impl.W(1266556802);
        x0.o_2 resolvedModifier;
        // Bit 0x80 of defaultFlags replaces the modifier with x0.l_2.w.
        if ((defaultFlags & 0x80) != 0) {
            resolvedModifier = x0.l_2.w;
        } else {
            resolvedModifier = modifier;
        }
        o2.k_2.a(SimpleLineChartFactory3.INSTANCE, resolvedModifier, new TargetLineChartConfigurer(plottableItem, trendInfo, targetTimestamp, targetValue, formattedTargetDate, formattedTargetValue), impl, changedFlags >> 18 & 0x70 | 6, 0);
        s1_2 scope = impl.s();
        if (scope != null) {
            scope.d = new y1_2(trendInfo, targetTimestamp, targetValue, formattedTargetDate, formattedTargetValue, plottableItem, extraValue, resolvedModifier, changedFlags, defaultFlags);
        }
    }
}
