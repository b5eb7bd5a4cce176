package app.summary;

/**
 * Shared no-argument action that does nothing and always returns Unit.
 */
public final class EmptyActionAlt extends mh.l_2 implements lh.a_2 {
    public static final EmptyActionAlt INSTANCE = new EmptyActionAlt(0);

    public EmptyActionAlt(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return zg.p_2.a;
    }
}
