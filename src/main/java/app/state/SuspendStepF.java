/*
 * Holds the suspended state of SaveFlow.proceed. invokeSuspend stores the result, marks index
 * negative, and re-enters proceed on owner2 with null and itself.
 */
package app.state;

/**
 * Continuation step F.
 */
public final class SuspendStepF extends fh.c_2 {
    /** The class that generated the continuation. */
    public final SaveFlow owner2;

    public Object result;
    public int index;
    public SaveFlow owner;
    /**
     * This keeps a ClearFlow reference across a suspension point of proceed.
     */
    public ClearFlow step;

    public SuspendStepF(SaveFlow owner, dh.e_2 e) {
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
