/*
 * Holds the suspended state of SaveFlow.execute between resumptions. On resume, invokeSuspend
 * records the result, marks index, and calls execute again with null for every value argument and
 * this object last. The mutable fields here are therefore the only place execute's per-call data
 * lives across suspensions.
 */
package app.state;

import app.fetch.FetchResult;
import app.imageloader.Listener;
import app.imageloader.Source;
import app.request.Repository;
import app.request.Request;

/**
 * Continuation step B.
 */
public final class SuspendStepB extends fh.c_2 {
    /** The class that generated the continuation. */
    public final SaveFlow owner;

    /**
     * This holds the value the continuation was resumed with, stored before execute is re-entered
     * so it can be read there.
     */
    public Object result;
    public int index;
    public Object cursor;
    public SaveFlow owner2;
    public Listener cache;
    public int count;
    public FetchResult fetchResult;
    public Source source;
    public Request sink;
    public Repository repository;

    public SuspendStepB(SaveFlow owner, dh.e_2 e) {
        super(e);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 makes index negative and leaves the lower bits untouched. For example, 1
        // becomes -2147483647 and 0 becomes -2147483648.
        this.index |= Integer.MIN_VALUE;
        return SaveFlow.execute(this.owner, null, null, null, null, null, null, this);
    }
}
