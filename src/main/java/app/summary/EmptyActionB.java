package app.summary;

/**
 * Shared no-argument action that does nothing and always returns Unit.
 */
public final class EmptyActionB extends mh.l_2 implements lh.a_2 {
    public static final EmptyActionB INSTANCE = new EmptyActionB(0);

    public EmptyActionB(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return zg.p_2.a;
    }
}
