/*
 * Saved suspension state for MappingCollector.emit. When the coroutine resumes, it stores the
 * incoming result and calls emit again with itself, so the collector continues from labelState.
 */
package app.analytics2;

import app.flow.transform.MappingCollector;

import continuations.ContinuationImpl;

import coroutines.Continuation2;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public final MappingCollector collector;

    public FlowCollectContinuation(MappingCollector collector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The result must be stored before emit is re-entered, because emit reads it from this
        // continuation.
        this.result = result;
        // Flags the continuation as resumed before re-entering emit
        this.labelState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
