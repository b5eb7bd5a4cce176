package app.summary;

/**
 * Parameter block that adds nothing; used when "summary_shown" is logged.
 */
public final class SummaryEmptyLogger extends mh.l_2 implements lh.k_2 {
    public static final SummaryEmptyLogger INSTANCE = new SummaryEmptyLogger(1);

    @Override
    public final Object invoke(Object obj) {
        uc.a0_2.z((jc.a_2) obj, "$this$logEvent");
        return zg.p_2.a;
    }

    public SummaryEmptyLogger(int i) {
        super(i);
    }
}
