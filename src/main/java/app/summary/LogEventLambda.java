/*
 * Supplies a shared one-argument callback that takes an AnalyticsEventBuilder, checks that it is
 * not null, adds no properties to it and returns Unit.
 */
package app.summary;

import app.core.Unit;
import app.events.AnalyticsEventBuilder;
import app.functions.Function1;
import app.internal.Intrinsics;
import app.lambda.FunctionBase;

public final class LogEventLambda extends FunctionBase implements Function1 {
    public static final LogEventLambda INSTANCE = new LogEventLambda(1);

    public LogEventLambda(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object obj) {
        AnalyticsEventBuilder builder = (AnalyticsEventBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$logEvent");
        return Unit.INSTANCE;
    }
}
