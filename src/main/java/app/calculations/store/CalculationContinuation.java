/*
 * Carries the suspended state of collectValidPoints: its fields hold values saved across a
 * suspension, and invokeSuspend resumes that call.
 */
package app.calculations.store;

import java.util.ArrayList;
import java.util.List;

import app.lorritra.ui2.AppHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending {@link AppHelpers#collectValidPoints} call.
 */
public final class CalculationContinuation extends ContinuationImpl {
    public CalculationContinuation(final Continuation continuation) {
        super(continuation);
    }

    public CalculationsDaoBase calculation;
    public ArrayList events;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the continuation as resumed.
        this.state |= 0x80000000;
        // Re-enters collectValidPoints with null, 0 and null as its first three arguments, passing
        // this object as the continuation that carries the saved fields and result.
        return AppHelpers.collectValidPoints((CalculationsDao) null, 0L, (List) null, this);
    }
}
