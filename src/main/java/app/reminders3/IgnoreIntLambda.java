/*
 * A one-argument callback that unboxes its argument as a number, discards it and returns Unit;
 * ReminderContent's index 1 case uses INSTANCE.
 */
package app.reminders3;

import functions.Function1;

import base.FunctionBase;

import core.Unit;

public final class IgnoreIntLambda
extends FunctionBase
implements Function1 {
    public static final IgnoreIntLambda INSTANCE = new IgnoreIntLambda(1);

    @Override
    public final Object invoke(Object object) {
        ((Number)object).intValue();
        return Unit.INSTANCE;
    }

    public IgnoreIntLambda(int n) {
        super(n);
    }
}
