package app.summary;

/**
 * Adds "location" = "from_prompt" to an event; SummaryClickLogger uses it for
 * "open_best_practices".
 */
public final class PromptLocationLoggerAlt extends mh.l_2 implements lh.k_2 {
    public static final PromptLocationLoggerAlt INSTANCE = new PromptLocationLoggerAlt(1);

    @Override
    public final Object invoke(Object obj) {
        jc.a_2 analyticsEventBuilder = (jc.a_2) obj;
        uc.a0_2.z(analyticsEventBuilder, "$this$logEvent");
        analyticsEventBuilder.a("location", "from_prompt");
        return zg.p_2.a;
    }

    public PromptLocationLoggerAlt(int i) {
        super(i);
    }
}
