/*
 * Parameter block that SummaryClickLogger sends with summary_bodyfat_clicked in its default
 * branch; it rejects a null ParametersBuilder and adds no parameters.
 */
package app.summary;

public final class BodyFatClickLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BodyFatClickLogger INSTANCE = new BodyFatClickLogger(1);

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.google.firebase.analytics.ktx.ParametersBuilder) obj, "$this$logEvent");
        return kotlin.Unit.INSTANCE;
    }

    public BodyFatClickLogger(int i) {
        super(i);
    }
}
