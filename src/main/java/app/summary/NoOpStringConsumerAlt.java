package app.summary;

/**
 * Accepts a string and ignores it, returning Unit for every input.
 */
public final class NoOpStringConsumerAlt extends mh.l_2 implements lh.k_2 {
    public static final NoOpStringConsumerAlt INSTANCE = new NoOpStringConsumerAlt(1);

    @Override
    public final Object invoke(Object obj) {
        uc.a0_2.z((String) obj, "it");
        return zg.p_2.a;
    }

    public NoOpStringConsumerAlt(int i) {
        super(i);
    }
}
