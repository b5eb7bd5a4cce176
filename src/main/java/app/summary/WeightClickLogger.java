package app.summary;

/**
 * Parameter block for "summary_weight_clicked"; it adds no extra parameters.
 */
public final class WeightClickLogger extends mh.l_2 implements lh.k_2 {
    public static final WeightClickLogger INSTANCE = new WeightClickLogger(1);

    @Override
    public final Object invoke(Object obj) {
        uc.a0_2.z((jc.a_2) obj, "$this$logEvent");
        return zg.p_2.a;
    }

    public WeightClickLogger(int i) {
        super(i);
    }
}
