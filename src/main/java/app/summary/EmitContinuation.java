/*
 * Continuation that, when resumed, keeps the result and calls the collector's emit again, passing
 * itself.
 */
package app.summary;

import app.flow.transform.x4_2;

public final class EmitContinuation extends fh.c_2 {
    public Object result;
    public int label;
    public final x4_2 collector;

    public EmitContinuation(x4_2 collector, dh.e_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
