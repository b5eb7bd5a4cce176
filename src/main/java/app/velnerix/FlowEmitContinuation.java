/*
 * Saved state for a suspended MultiStepFlowCollector.emit call; resuming stores the incoming value
 * in result, flags LABEL with its top bit and calls emit again with a null value and this
 * continuation.
 */
package app.velnerix;

import velnerix.flow.MultiStepFlowCollector;
import continuation.Continuation2;
import coroutines.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {

    public Object result;

    public int LABEL;

    public final MultiStepFlowCollector collector;

    public FlowEmitContinuation(MultiStepFlowCollector mapFlow, Continuation2 continuation) {
        super(continuation);
        collector = mapFlow;
    }


    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.LABEL |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
