/*
 * Only checks that its ReminderSchedule argument is not null and returns Unit; a wrongly typed
 * argument throws at the cast. ReminderContent's index 2 case hands INSTANCE to
 * reminderEditDialog.
 */
package app.reminders3;

import functions.Function1;

import base.FunctionBase;

import intrinsics.KotlinIntrinsics;

import core.Unit;

public final class ItemSelectedHandler
extends FunctionBase
implements Function1 {
    public static final ItemSelectedHandler INSTANCE = new ItemSelectedHandler(1);

    public ItemSelectedHandler(int n) {
        super(n);
    }

    @Override
    public final Object invoke(Object object) {
        KotlinIntrinsics.checkNotNullParameter((ReminderSchedule)object, "it");
        return Unit.INSTANCE;
    }
}
