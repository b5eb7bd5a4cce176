package app.summary;

/**
 * Parameter block that adds "location" = "from_prompt" to an event; PromptLocationLoggerAlt has
 * the same content.
 */
public final class PromptLocationLogger extends mh.l_2 implements lh.k_2 {
    public static final PromptLocationLogger INSTANCE = new PromptLocationLogger(1);

    @Override
    public final Object invoke(Object obj) {
        jc.a_2 analyticsEventBuilder = (jc.a_2) obj;
        uc.a0_2.z(analyticsEventBuilder, "$this$logEvent");
        analyticsEventBuilder.a("location", "from_prompt");
        return zg.p_2.a;
    }

    public PromptLocationLogger(int i) {
        super(i);
    }
}
