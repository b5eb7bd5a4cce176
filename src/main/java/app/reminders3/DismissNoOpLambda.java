/*
 * Shared zero-argument lambda whose invoke has no effect and returns zg.p_2.a; the constructor
 * forwards 0 to mh.l_2.
 */
package app.reminders3;

public final class DismissNoOpLambda extends mh.l_2 implements lh.a_2 {
    public static final DismissNoOpLambda instance = new DismissNoOpLambda(0);

    @Override
    public final Object invoke() {
        return zg.p_2.a;
    }

    public DismissNoOpLambda(int i) {
        super(i);
    }
}
