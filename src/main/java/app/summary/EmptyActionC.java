package app.summary;

/**
 * Shared no-argument action that does nothing and always returns Unit.
 */
public final class EmptyActionC extends mh.l_2 implements lh.a_2 {
    public static final EmptyActionC INSTANCE = new EmptyActionC(0);

    public EmptyActionC(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return zg.p_2.a;
    }
}
