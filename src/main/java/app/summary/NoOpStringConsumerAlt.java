package app.summary;

/**
 * Accepts a string and ignores it, returning Unit for every input.
 */
public final class NoOpStringConsumerAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpStringConsumerAlt INSTANCE = new NoOpStringConsumerAlt(1);

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
        return kotlin.Unit.INSTANCE;
    }

    public NoOpStringConsumerAlt(int i) {
        super(i);
    }
}
