package app.survey;

/**
 * A one-argument callback that ignores its value; a non-String argument throws ClassCastException.
 */
public final class IgnoreStringCallback extends mh.l_2 implements lh.k_2 {
    public static final IgnoreStringCallback INSTANCE = new IgnoreStringCallback(1);

    @Override
    public final Object invoke(Object object) {
        uc.a0_2.z((String) object, "it");
        return zg.p_2.a;
    }

    public IgnoreStringCallback(int arity) {
        super(arity);
    }
}
