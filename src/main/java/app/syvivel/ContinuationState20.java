/*
 * Suspend frame for MappingCollector.emit, storing result and label. invokeSuspend records the
 * incoming result, sets label's sign bit and calls emit again on the held collector with a null
 * value and this frame.
 */
package app.syvivel;

import app.continuation.Continuation2;
import app.flow.transform.MappingCollector;
import app.suspend.SuspendFrame;

public final class ContinuationState20 extends SuspendFrame {
    public final MappingCollector collector;
    public Object result;
    public int label;

    public ContinuationState20(MappingCollector collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
