package app.summary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builder block for logEvent that sets nothing on the builder and returns Unit.
 */
public final class LogEventAction2 extends Lambda implements Function1 {
    public static final LogEventAction2 INSTANCE = new LogEventAction2(1);

    @Override
    public final Object invoke(Object obj) {
        com.google.firebase.analytics.ktx.ParametersBuilder eventBuilder = (com.google.firebase.analytics.ktx.ParametersBuilder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventBuilder, "$this$logEvent");
        return Unit.INSTANCE;
    }

    public LogEventAction2(int arity) {
        super(arity);
    }
}
