package app.bmi;

import checks.KotlinIntrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.metrics.model.TimeRange;

public final class PreviewTimeRangeHandler extends Lambda implements Function1 {
    public static final PreviewTimeRangeHandler INSTANCE = new PreviewTimeRangeHandler(1);

    @Override
    public final Object invoke(Object timeRange) {
        // A null or non-TimeRange argument throws here. Otherwise the call does nothing.
        KotlinIntrinsics.checkNotNullParameter((TimeRange) timeRange, "it");
        return Unit.INSTANCE;
    }

    public PreviewTimeRangeHandler(int arity) {
        super(arity);
    }
}
