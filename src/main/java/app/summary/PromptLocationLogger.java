package app.summary;

/**
 * Parameter block that adds "location" = "from_prompt" to an event; PromptLocationLoggerAlt has
 * the same content.
 */
public final class PromptLocationLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PromptLocationLogger INSTANCE = new PromptLocationLogger(1);

    @Override
    public final Object invoke(Object obj) {
        com.google.firebase.analytics.ktx.ParametersBuilder analyticsEventBuilder = (com.google.firebase.analytics.ktx.ParametersBuilder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsEventBuilder, "$this$logEvent");
        analyticsEventBuilder.param("location", "from_prompt");
        return kotlin.Unit.INSTANCE;
    }

    public PromptLocationLogger(int arity) {
        super(arity);
    }
}
