/*
 * Holds the suspended state of ClearFlow.proceed. invokeSuspend records the result, sets bit 31 of
 * index, and calls proceed on owner2 with null and itself.
 */
package app.state;

/**
 * Continuation step K.
 */
public final class SuspendStepK extends fh.c_2 {
    /** The class that generated the continuation. */
    public final ClearFlow owner2;

    public Object result;
    public int index;
    public ClearFlow owner;
    /**
     * This keeps a LoadFlow reference across a suspension of ClearFlow.proceed.
     */
    public LoadFlow step;

    public SuspendStepK(ClearFlow owner, dh.e_2 e) {
        super(e);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.index |= Integer.MIN_VALUE;
        return this.owner2.proceed(null, this);
    }
}
