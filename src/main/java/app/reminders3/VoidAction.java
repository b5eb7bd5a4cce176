/*
 * A zero-argument click action that does nothing and returns Unit; ReminderContent's index 3 case
 * passes the shared INSTANCE.
 */
package app.reminders3;

import functions.ClickAction;

import base.FunctionBase;

import core.Unit;

public final class VoidAction
        extends FunctionBase
        implements ClickAction {
    public static final VoidAction INSTANCE = new VoidAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public VoidAction(int n) {
        super(n);
    }
}
