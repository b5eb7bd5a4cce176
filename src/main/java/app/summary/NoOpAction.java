package app.summary;

/**
 * Shared no-argument action that does nothing and returns Unit on every call.
 */
public final class NoOpAction extends mh.l_2 implements lh.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return zg.p_2.a;
    }
}
