package app.survey;

/**
 * A zero-argument callback that does nothing; one shared instance serves every use.
 */
public final class NoOpCallbackC extends mh.l_2 implements lh.a_2 {
    public static final NoOpCallbackC INSTANCE = new NoOpCallbackC(0);

    @Override
    public final Object invoke() {
        return zg.p_2.a;
    }

    public NoOpCallbackC(int arity) {
        super(arity);
    }
}
