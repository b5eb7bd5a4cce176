/*
 * Suspend frame for CalculatedValuesManager.ensureCalculatedValues. Its fields cover a
 * CalculationType array, an int typeIndex, an int remaining count, a raw list of labels, a key and
 * a second manager reference. invokeSuspend stores the result, sets the sign bit of label and
 * re-enters ensureCalculatedValues with two nulls and this frame.
 */
package app.syvivel;

import com.talsaria.solbero.calculators.CalculationType;

import app.continuation.Continuation2;
import app.suspend.SuspendFrame;

import java.util.List;

public final class ContinuationState17 extends SuspendFrame {
    public CalculatedValuesManager calculatedValuesManager;
    public int typeIndex;
    public Object result;
    public int remaining;
    public int label;
    public String key;
    public final CalculatedValuesManager manager;
    public List labels;
    public CalculationType[] types;

    public ContinuationState17(CalculatedValuesManager calculatedValuesManager, Continuation2 continuation) {
        super(continuation);
        this.manager = calculatedValuesManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.ensureCalculatedValues(null, null, this);
    }
}
