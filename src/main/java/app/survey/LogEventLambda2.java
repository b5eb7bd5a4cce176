/*
 * A shared builder block for logEvent that only requires its AnalyticsEventBuilder receiver to be
 * non-null and then returns without adding anything to it.
 */
package app.survey;

import analytics.AnalyticsEventBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogEventLambda2 extends Lambda implements Function1 {
    public static final LogEventLambda2 INSTANCE = new LogEventLambda2(1);

    @Override
    public final Object invoke(Object obj) {
        AnalyticsEventBuilder analyticsEventBuilder = (AnalyticsEventBuilder) obj;
        Intrinsics.checkNotNullParameter(analyticsEventBuilder, "$this$logEvent");
        return Unit.INSTANCE;
    }

    public LogEventLambda2(int i) {
        super(i);
    }
}
