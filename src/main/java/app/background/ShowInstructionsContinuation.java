/*
 * Continuation state for RemoteConfigHelper.awaitFetch. When resumed, it stores the incoming value
 * in result, sets the top bit of label, and calls awaitFetch again with itself as the
 * continuation.
 */
package app.background;

import dh.Continuation;

import fh.ContinuationImpl;

import mh.x_2;

public final class ShowInstructionsContinuation extends ContinuationImpl {
    public x_2 L$0;
    public Object result;
    public int label;
    public final RemoteConfigHelper this$0;

    public ShowInstructionsContinuation(RemoteConfigHelper remoteConfigHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = remoteConfigHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        // Whatever awaitFetch returns is passed straight back to the caller of invokeSuspend.
        Object access$awaitFetch = this.this$0.awaitFetch(0L, this);
        return access$awaitFetch;
    }
}
