/*
 * Parameter block that SummaryClickLogger sends with summary_bmi_clicked; it rejects a null
 * ParametersBuilder, adds no parameters and returns Unit.
 */
package app.summary;

public final class BmiClickLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BmiClickLogger INSTANCE = new BmiClickLogger(1);

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.google.firebase.analytics.ktx.ParametersBuilder) obj, "$this$logEvent");
        return kotlin.Unit.INSTANCE;
    }

    public BmiClickLogger(int i) {
        super(i);
    }
}
