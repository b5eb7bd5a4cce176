/*
 * Zero-argument callback with three behaviours chosen by kind. Kinds 0 and 1 call the Function1
 * held in callback with the negation of value, so a stored true sends false. Any other kind
 * instead returns a new ToggleHolder built from callback as a ToggleState and from value.
 */
package app.ui.modifier;

import switches.ToggleHolder;

import flags.ToggleState;

import functions.ClickAction;
import functions.Function1;

import internals.FunctionBase;

import core.Unit;

public final class ToggleInvoker extends FunctionBase implements ClickAction {

    public final int kind;
    /**
     * This is a Function1 for kinds 0 and 1 and a ToggleState for any other kind; a mismatch
     * throws ClassCastException when invoked.
     */
    public final Object callback;
    public final boolean value;

    public ToggleInvoker(Object value, boolean bool, int i) {
        super(0);

        this.kind = i;
        this.callback = value;
        this.value = bool;
    }

    public final void invokeCallback() {
        switch (this.kind) {
            case 0:
                ((Function1) this.callback).invoke(Boolean.valueOf(!this.value));
                return;
            default:
                ((Function1) this.callback).invoke(Boolean.valueOf(!this.value));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invokeCallback();
                return unit;
            case 1:
                invokeCallback();
                return unit;
            default:
                return new ToggleHolder((ToggleState) this.callback, this.value);
        }
    }
}
