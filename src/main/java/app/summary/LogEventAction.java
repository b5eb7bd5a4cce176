/*
 * Shared one-argument callback for an event log call that adds no parameters; invoke only casts
 * and null-checks the builder and returns Unit.
 */
package app.summary;

public final class LogEventAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final LogEventAction INSTANCE = new LogEventAction(1);

    @Override
    public final Object invoke(Object builder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.google.firebase.analytics.ktx.ParametersBuilder) builder, "$this$logEvent");
        return kotlin.Unit.INSTANCE;
    }

    public LogEventAction(int arity) {
        super(arity);
    }
}
