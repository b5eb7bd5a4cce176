package app.summary;

/**
 * Parameter block that adds nothing; used when "summary_shown" is logged.
 */
public final class SummaryEmptyLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SummaryEmptyLogger INSTANCE = new SummaryEmptyLogger(1);

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.google.firebase.analytics.ktx.ParametersBuilder) obj, "$this$logEvent");
        return kotlin.Unit.INSTANCE;
    }

    public SummaryEmptyLogger(int i) {
        super(i);
    }
}
