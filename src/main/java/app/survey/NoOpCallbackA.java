package app.survey;

/**
 * A zero-argument callback that does nothing; one shared instance serves every use.
 */
public final class NoOpCallbackA extends mh.l_2 implements lh.a_2 {
    public static final NoOpCallbackA INSTANCE = new NoOpCallbackA(0);

    @Override
    public final Object invoke() {
        return zg.p_2.a;
    }

    public NoOpCallbackA(int arity) {
        super(arity);
    }
}
