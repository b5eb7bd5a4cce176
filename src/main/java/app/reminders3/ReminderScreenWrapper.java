/*
 * Calls ReminderComponents.intervalPicker again with the index, callback, modifier and flags
 * captured at construction, acting as a two-argument composable lambda that takes a composer.
 */
package app.reminders3;

import modifiers.Modifier2;

import runtime.Composer;
import runtime.ComposableIntrinsics;

import functions.Function1;
import functions.Function2;

import base.FunctionBase;

import core.Unit;

public final class ReminderScreenWrapper
extends FunctionBase
implements Function2 {
    public final int index;

    public ReminderScreenWrapper(int i, Function1 function1, Modifier2 modifier, int i2, int i3){
        super(2);
        this.index = i;
        this.onSelect = function1;
        this.options = modifier;
        this.changed = i2;
        this.flags = i3;
    }

    public final Function1 onSelect;
    public final Modifier2 options;
    public final int changed;
    public final int flags;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer p0 = (Composer)object;
        ((Number)object2).intValue();
        ReminderComponents.intervalPicker(this.index, this.onSelect, this.options, p0, ComposableIntrinsics.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
