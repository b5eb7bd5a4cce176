/*
 * Supplies one shared one-argument callback for the first enter-screen rendering in BmiScreens. It
 * accepts a TimeRange, rejects null and otherwise ignores the value.
 */
package app.bmi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.syvevio.ui.TimeRange;

public final class PreviewTimeRangeHandler extends Lambda implements Function1 {
    public static final PreviewTimeRangeHandler INSTANCE = new PreviewTimeRangeHandler(1);

    @Override
    public final Object invoke(Object timeRange) {
        // The cast runs first, so a non-TimeRange argument fails with ClassCastException, while
        // null passes the cast and is then rejected by the check.
        Intrinsics.checkNotNullParameter((TimeRange) timeRange, "it");
        return Unit.INSTANCE;
    }

    public PreviewTimeRangeHandler(int arity) {
        super(arity);
    }
}
