package app.summary;

/**
 * Shared no-argument action that does nothing and always returns Unit.
 */
public final class EmptyAction extends mh.l_2 implements lh.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    public EmptyAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return zg.p_2.a;
    }
}
