package app.summary;

/**
 * Parameter block for "summary_bodyfat_clicked"; it adds no extra parameters.
 */
public final class BodyFatClickLogger extends mh.l_2 implements lh.k_2 {
    public static final BodyFatClickLogger INSTANCE = new BodyFatClickLogger(1);

    @Override
    public final Object invoke(Object obj) {
        uc.a0_2.z((jc.a_2) obj, "$this$logEvent");
        return zg.p_2.a;
    }

    public BodyFatClickLogger(int i) {
        super(i);
    }
}
