package app.summary;

/**
 * Parameter block for "summary_weight_clicked"; it adds no extra parameters.
 */
public final class WeightClickLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final WeightClickLogger INSTANCE = new WeightClickLogger(1);

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.google.firebase.analytics.ktx.ParametersBuilder) obj, "$this$logEvent");
        return kotlin.Unit.INSTANCE;
    }

    public WeightClickLogger(int i) {
        super(i);
    }
}
