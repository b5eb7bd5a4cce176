/*
 * Holds the suspended state of a call to AnalyticsRepository.load. On resumption it stores the
 * result, sets the sign bit of label, and calls load(false, this) again with itself.
 */
package app.analytics;

import coroutinebase.ContinuationBase;
import coroutines.Continuation2;

public final class ConsentStateContinuation extends ContinuationBase {
    public final AnalyticsRepository repository;
    public int label;
    public Object result;
    public AnalyticsRepository owner;

    public ConsentStateContinuation(AnalyticsRepository repository, Continuation2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return repository.load(false, this);
    }
}
