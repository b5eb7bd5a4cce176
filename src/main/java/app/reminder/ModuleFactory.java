/*
 * A shared no-argument function whose invoke returns a fresh ReminderModule on every call rather
 * than caching one.
 */
package app.reminder;

import lambdas.FunctionBase;

import callbacks.ClickAction;

public final class ModuleFactory extends FunctionBase implements ClickAction {
    public static final ModuleFactory INSTANCE = new ModuleFactory(0);

    public ModuleFactory(final int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new ReminderModule();
    }
}
