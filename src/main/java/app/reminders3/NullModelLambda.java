/*
 * Shared one-argument lambda, reached through instance, that ignores its argument and always
 * returns null.
 */
package app.reminders3;

public final class NullModelLambda extends mh.l_2 implements lh.k_2 {
    public static final NullModelLambda instance = new NullModelLambda(1);

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    public NullModelLambda(int i) {
        super(i);
    }
}
