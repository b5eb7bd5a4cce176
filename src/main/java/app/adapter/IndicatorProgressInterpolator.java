/*
 * Returns pa.a_2.a applied to constants 0.4 and 1.0 and f; f2 is ignored.
 */
package app.adapter;

import app.measurement.m0_2;

public final class IndicatorProgressInterpolator extends m0_2 {
    @Override
    public final float q(float f, float f2) {
        return pa.a_2.a(0.4F, 1.0F, f);
    }
}
