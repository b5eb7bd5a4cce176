/*
 * Holds the saved state of a suspended NavyDataFlow.compute call: label, entry, time and source
 * persist across the suspension, and result takes the value delivered on resume.
 */
package app.velnerix;

import continuation.Continuation2;
import coroutines.ContinuationImpl;
import app.bodyfat.ui.NavyDataEntryModel;

public final class DateRangeContinuation extends ContinuationImpl {

    public final NavyDataFlow owner;

    public int label;

    public NavyDataEntryModel entry;

    public long time;

    public NavyDataFlow source;

    public Object result;

    public DateRangeContinuation(NavyDataFlow navyDataFlow, Continuation2 continuation) {
        super(continuation);
        this.owner = navyDataFlow;
    }


    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Setting the top bit flags the label as a resumption before compute is re-entered with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.compute(null, this);
    }
}
