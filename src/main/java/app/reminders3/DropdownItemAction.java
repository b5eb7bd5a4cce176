/*
 * A zero-argument click action with two behaviours, chosen by which constructor ran. Mode 0
 * updates two state holders and then reports the chosen number to a callback. Mode 1 launches a
 * coroutine that runs a ProgressDismisser over a picker state and a pager state. The callback,
 * selectedState and expandedState fields hold different types in each mode, so the casts in
 * invokeAction only hold when mode matches the constructor that filled them.
 */
package app.reminders3;

import app.lorritra.wizard.ProgressDismisser;
import app.flow.CoroutineScope;

import app.ui.picker.PickerState;

import pager.PagerState;

import java.util.List;

import runtime.MutableState;

import functions.ClickAction;
import functions.Function1;

import base.FunctionBase;

import coroutines.BuildersKt;

import core.Unit;

public final class DropdownItemAction
        extends FunctionBase
        implements ClickAction {

    /**
     * Set to 0 by the state-and-callback constructor and to 1 by the coroutine constructor;
     * nothing changes it afterwards.
     */
    public final int mode;
    public final int value;
    public final Object callback;
    public final Object selectedState;
    public final Object expandedState;


    public DropdownItemAction(final int value,
                              final MutableState selectedState,
                              final MutableState expandedState,
                              final Function1 onSelect) {
        super(0);
        this.mode = 0;
        this.value = value;
        this.callback = onSelect;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
    }


    public DropdownItemAction(CoroutineScope coroutineScope, PickerState pickerState, int n, PagerState pagerState) {
        super(0);
        this.mode = 1;
        this.callback = coroutineScope;
        this.selectedState = pickerState;
        this.value = n;
        this.expandedState = pagerState;
    }

    @Override
    public final Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        final int mode = this.mode;
        final int value = this.value;
        final Object expandedState = this.expandedState;
        final Object selectedState = this.selectedState;
        final Object callback = this.callback;
        switch (mode) {
            case 1 -> {
                // The scope stored in callback starts a coroutine around a ProgressDismisser built
                // from the picker state, the number and the pager state.
                BuildersKt.launch(
                        (CoroutineScope) callback, null, 0,
                        new ProgressDismisser((PickerState) selectedState,
                                value, (PagerState) expandedState, null), 3
                );
            }
            default -> {
                final MutableState state = (MutableState) selectedState;
                final List weekDays = ReminderComponents.weekDays;
                // The steps run in a fixed order: selectedState becomes false, expandedState
                // receives the number, and only then does the callback run, so it sees both states
                // already updated. For example, a value of 3 leaves selectedState false and
                // expandedState 3, and then calls onSelect(3).
                state.setValue(false);
                ((MutableState) expandedState).setValue(value);
                ((Function1) callback).invoke(value);
            }
        }
    }
}
