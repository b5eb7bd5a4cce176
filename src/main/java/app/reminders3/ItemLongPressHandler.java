/*
 * Casts the argument to ReminderSchedule and rejects a null through the named check, then returns
 * Unit. A value of any other type throws at the cast. ReminderContent's index 3 case passes
 * INSTANCE.
 */
package app.reminders3;

import functions.Function1;

import base.FunctionBase;

import intrinsics.KotlinIntrinsics;

import core.Unit;

public final class ItemLongPressHandler
extends FunctionBase
implements Function1 {
    public static final ItemLongPressHandler INSTANCE = new ItemLongPressHandler(1);

    public ItemLongPressHandler(int n) {
        super(n);
    }

    @Override
    public final Object invoke(Object object) {
        KotlinIntrinsics.checkNotNullParameter((ReminderSchedule)object, "it");
        return Unit.INSTANCE;
    }
}
