/*
 * Wraps one collectValidPoints call as a one-argument function: the dao, calculation id and event
 * list are fixed at construction, and invoke supplies only the continuation.
 */
package app.calculations.store;

import java.util.ArrayList;
import java.util.List;

import app.lorritra.ui2.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CalculationFunction implements Function1 {
    public final CalculationsDao dao;
    public final long calcId;
    public final List events;

    public CalculationFunction(final CalculationsDao dao, final long calcId, final ArrayList events) {
        this.dao = dao;
        this.calcId = calcId;
        this.events = events;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a Continuation, otherwise this cast throws ClassCastException.
        Continuation<? super Unit> continuation = (Continuation) argument;
        CalculationsDao target = dao;
        return AppHelpers.collectValidPoints(target, calcId, events, continuation);
    }
}
