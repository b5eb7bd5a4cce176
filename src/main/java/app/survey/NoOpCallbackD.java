package app.survey;

/**
 * A zero-argument callback that does nothing; one shared instance serves every use.
 */
public final class NoOpCallbackD extends mh.l_2 implements lh.a_2 {
    public static final NoOpCallbackD INSTANCE = new NoOpCallbackD(0);

    @Override
    public final Object invoke() {
        return zg.p_2.a;
    }

    public NoOpCallbackD(int arity) {
        super(arity);
    }
}
