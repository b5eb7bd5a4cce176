package app.summary;

/**
 * Accepts a string and ignores it, returning Unit for every input.
 */
public final class NoOpStringConsumer extends mh.l_2 implements lh.k_2 {
    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer(1);

    @Override
    public final Object invoke(Object obj) {
        uc.a0_2.z((String) obj, "it");
        return zg.p_2.a;
    }

    public NoOpStringConsumer(int i) {
        super(i);
    }
}
