package app.summary;

/**
 * Parameter block that adds nothing, for events logged without extra parameters.
 */
public final class SummaryEmptyLoggerB extends mh.l_2 implements lh.k_2 {
    public static final SummaryEmptyLoggerB INSTANCE = new SummaryEmptyLoggerB(1);

    @Override
    public final Object invoke(Object obj) {
        uc.a0_2.z((jc.a_2) obj, "$this$logEvent");
        return zg.p_2.a;
    }

    public SummaryEmptyLoggerB(int i) {
        super(i);
    }
}
