package app.summary;

/**
 * Stateless, so the single shared INSTANCE serves every call.
 */
public final class LogEventAction extends mh.l_2 implements lh.k_2 {
    public static final LogEventAction INSTANCE = new LogEventAction(1);

    /**
     * Only passes the builder to uc.a0_2.z and adds nothing to it.
     */
    @Override
    public final Object invoke(Object builder) {
        uc.a0_2.z((jc.a_2) builder, "$this$logEvent");
        return zg.p_2.a;
    }

    public LogEventAction(int arity) {
        super(arity);
    }
}
