/*
 * A zero-argument click action that does nothing and returns Unit; ReminderContent's index 2 case
 * passes the shared INSTANCE.
 */
package app.reminders3;

import functions.ClickAction;

import base.FunctionBase;

import core.Unit;

public final class NoOpAction
        extends FunctionBase
        implements ClickAction {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction(int n) {
        super(n);
    }
}
