/*
 * Suspend frame for CalculatedValuesManager.createCalculatedValue that keeps a CalculationType
 * between calls. invokeSuspend saves the incoming result and sets label's sign bit, so label 3
 * becomes -2147483645. It then re-enters createCalculatedValue with four nulls followed by this
 * frame.
 */
package app.syvivel;

import com.talsaria.solbero.calculators.CalculationType;

import app.continuation.Continuation2;
import app.suspend.SuspendFrame;

public final class ContinuationState16 extends SuspendFrame {
    public CalculationType calculationType;
    public Object result;
    public int label;
    public final CalculatedValuesManager manager;

    public ContinuationState16(CalculatedValuesManager calculatedValuesManager, Continuation2 continuation) {
        super(continuation);
        this.manager = calculatedValuesManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.createCalculatedValue(null, null, null, null, this);
    }
}
