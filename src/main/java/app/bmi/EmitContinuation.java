/*
 * Holds the suspension state for a call to MultiStepFlowCollector.emit. When resumed, it stores
 * the result, sets the sign bit of label and calls emit again with itself as the continuation.
 */
package app.bmi;

import velnerix.flow.MultiStepFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiStepFlowCollector collector;

    public EmitContinuation(MultiStepFlowCollector multiStepFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = multiStepFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
