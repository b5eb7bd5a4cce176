/*
 * Holds the resume point for a suspended emit on a MappingCollector; when resumed it stores the
 * result and calls emit again with itself.
 */
package app.ui.picker;

import app.flow.transform.MappingCollector;

import coroutines.Continuation2;

import continuations.ContinuationBase;

public final class PickerEmitContinuation extends ContinuationBase {
    public final MappingCollector $emitter;
    public Object L$0;
    public int label;

    public PickerEmitContinuation(MappingCollector mappingCollector, Continuation2 continuation) {
        super(continuation);
        this.$emitter = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Setting the sign bit of label lets emit tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.$emitter.emit(null, this);
    }
}
