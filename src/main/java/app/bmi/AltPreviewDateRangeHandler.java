/*
 * Supplies one shared two-argument callback that unboxes a start and an end value as longs and
 * discards them. A null or non-Number argument fails the cast.
 */
package app.bmi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AltPreviewDateRangeHandler extends Lambda implements Function2 {
    public static final AltPreviewDateRangeHandler INSTANCE = new AltPreviewDateRangeHandler(2);

    @Override
    public final Object invoke(Object start, Object end) {
        ((Number) start).longValue();
        ((Number) end).longValue();
        return Unit.INSTANCE;
    }

    public AltPreviewDateRangeHandler(int arity) {
        super(arity);
    }
}
