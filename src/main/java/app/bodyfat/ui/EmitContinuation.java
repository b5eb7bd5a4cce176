/*
 * Continuation used while MappingCollector.emit is suspended: on resume it records the result and
 * calls emit again with itself.
 */
package app.bodyfat.ui;

import app.flow.transform.MappingCollector;
import dh.e_2;
import fh.c_2;

public final class EmitContinuation extends c_2 {
    public Object lastResult;
    public int label;
    public final MappingCollector collector;

    public EmitContinuation(MappingCollector mappingCollector, e_2 continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the top bit of label before re-entering emit; the other bits are kept.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
