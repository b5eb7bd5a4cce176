/*
 * Saved state for a suspended MappingCollector.emit call; on resume it stores the value in result,
 * sets the top bit of LABEL and calls emit again with a null value and this continuation.
 */
package app.velnerix;

import continuation.Continuation2;
import coroutines.ContinuationImpl;
import app.flow.transform.MappingCollector;

public final class ResourceFlowContinuation extends ContinuationImpl {

    public Object result;

    public int LABEL;

    public final MappingCollector collector;

    public ResourceFlowContinuation(MappingCollector mappingCollector, Continuation2 continuation) {
        super(continuation);
        collector = mappingCollector;
    }


    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.LABEL |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
