/*
 * A callback that casts its argument to ReminderSchedule, checks it is not null and returns Unit.
 * An argument of another type fails at the cast, and a null fails the check. ReminderContent's
 * index 3 case passes INSTANCE.
 */
package app.reminders3;

import functions.Function1;

import base.FunctionBase;

import intrinsics.KotlinIntrinsics;

import core.Unit;

public final class ItemChangedHandler
extends FunctionBase
implements Function1 {
    public static final ItemChangedHandler INSTANCE = new ItemChangedHandler(1);

    public ItemChangedHandler(int n) {
        super(n);
    }

    @Override
    public final Object invoke(Object object) {
        KotlinIntrinsics.checkNotNullParameter((ReminderSchedule)object, "it");
        return Unit.INSTANCE;
    }
}
