/*
 * Resumes a suspended GatedRequest.acquireAndRun call. invokeSuspend stores the value it was
 * resumed with, marks state, and calls acquireAndRun again with this object, whose fields can hold
 * a Permit and other values across the suspension.
 */
package app.imagecache;

import app.coroutines.core.Continuation2;
import app.coroutines.jvm.ContinuationImpl;
import app.sync.Permit;

public final class SuspendContinuation extends ContinuationImpl {
    public int state;
    public Object scratch;
    public Permit buffer;
    public Object result;
    public final GatedRequest owner;

    public SuspendContinuation(GatedRequest owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object suspender) {
        this.result = suspender;
        // Sets only the top bit, so the lower bits of state stay unchanged when acquireAndRun is
        // entered again.
        this.state |= Integer.MIN_VALUE;
        return owner.acquireAndRun(this);
    }
}
