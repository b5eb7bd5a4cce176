/*
 * A zero-argument action that builds a fresh ReminderState on every invoke, so no two calls share
 * an instance.
 */
package app.reminders3;

import functions.ClickAction;

import base.FunctionBase;

public final class StateFactory
        extends FunctionBase
        implements ClickAction {
    public static final StateFactory INSTANCE = new StateFactory(0);

    @Override
    public final Object invoke() {
        return new ReminderState();
    }

    public StateFactory(int n) {
        super(n);
    }
}
