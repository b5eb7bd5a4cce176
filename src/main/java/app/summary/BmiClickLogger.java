package app.summary;

/**
 * Parameter block for "summary_bmi_clicked"; it adds no extra parameters.
 */
public final class BmiClickLogger extends mh.l_2 implements lh.k_2 {
    public static final BmiClickLogger INSTANCE = new BmiClickLogger(1);

    @Override
    public final Object invoke(Object obj) {
        uc.a0_2.z((jc.a_2) obj, "$this$logEvent");
        return zg.p_2.a;
    }

    public BmiClickLogger(int i) {
        super(i);
    }
}
