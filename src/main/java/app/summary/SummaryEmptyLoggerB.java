package app.summary;

/**
 * Parameter block that adds nothing, for events logged without extra parameters.
 */
public final class SummaryEmptyLoggerB extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SummaryEmptyLoggerB INSTANCE = new SummaryEmptyLoggerB(1);

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.google.firebase.analytics.ktx.ParametersBuilder) obj, "$this$logEvent");
        return kotlin.Unit.INSTANCE;
    }

    public SummaryEmptyLoggerB(int i) {
        super(i);
    }
}
