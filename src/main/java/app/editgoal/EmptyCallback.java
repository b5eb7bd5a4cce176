/*
 * A shared no-argument callback whose invoke only returns zg.p_2.a. Callers pass INSTANCE instead
 * of allocating a new object each time.
 */
package app.editgoal;

public final class EmptyCallback extends mh.l_2 implements lh.a_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback(0);

    public EmptyCallback(int index) {
        super(index);
    }

    @Override
    public final Object invoke() {
        return zg.p_2.a;
    }
}
