/*
 * Holds the saved state of a suspended JacksonDataFlow.compute call: label, entry, time and source
 * survive the suspension, and result receives the value passed in when the call resumes.
 */
package app.velnerix;

import continuation.Continuation2;
import coroutines.ContinuationImpl;
import app.bodyfat.ui.JacksonDataEntryModel;

public final class JacksonDataContinuation extends ContinuationImpl {

    public final JacksonDataFlow owner;

    public int label;

    public JacksonDataEntryModel entry;

    public long time;

    public JacksonDataFlow source;

    public Object result;

    public JacksonDataContinuation(JacksonDataFlow jacksonDataFlow, Continuation2 continuation) {
        super(continuation);
        this.owner = jacksonDataFlow;
    }


    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // The top bit marks the label as a resumption before compute is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.compute(null, this);
    }
}
