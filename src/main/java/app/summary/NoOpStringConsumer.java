package app.summary;

/**
 * Accepts a string and ignores it, returning Unit for every input.
 */
public final class NoOpStringConsumer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer(1);

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
        return kotlin.Unit.INSTANCE;
    }

    public NoOpStringConsumer(int i) {
        super(i);
    }
}
