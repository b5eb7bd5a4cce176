/*
 * Holds the suspended state of SaveFlow.resolve. Unlike steps B and C, it resumes through an
 * instance call on the SaveFlow it was built with. invokeSuspend stores the result, marks index,
 * and calls resolve with five nulls and itself, so the data carried across suspensions lives in
 * these fields.
 */
package app.state;

import app.imageloader.Listener;
import app.imageloader.Source;
import app.request.Repository;
import app.request.Request;

/**
 * Continuation step E.
 */
public final class SuspendStepE extends fh.c_2 {
    /** The class that generated the continuation. */
    public final SaveFlow owner2;

    public Object result;
    public int index;
    public Object cursor;
    /**
     * This is separate from the final owner2, which is set only by the constructor. This mutable
     * field is filled by whatever code holds the continuation.
     */
    public SaveFlow owner;
    public int count;
    public Source source;
    public Request sink;
    public Repository repository;
    public Listener cache;

    public SuspendStepE(SaveFlow owner, dh.e_2 e) {
        super(e);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE makes index negative while keeping its lower bits. For
        // example, 3 becomes -2147483645.
        this.index |= Integer.MIN_VALUE;
        return this.owner2.resolve(null, null, null, null, null, this);
    }
}
