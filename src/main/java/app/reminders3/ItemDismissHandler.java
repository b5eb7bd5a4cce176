/*
 * Casts its argument to ReminderSchedule, checks it is not null and returns Unit with no other
 * effect. A wrongly typed argument fails at the cast. ReminderContent's index 2 case passes
 * INSTANCE to reminderEditDialog.
 */
package app.reminders3;

import functions.Function1;

import base.FunctionBase;

import intrinsics.KotlinIntrinsics;

import core.Unit;

public final class ItemDismissHandler
extends FunctionBase
implements Function1 {
    public static final ItemDismissHandler INSTANCE = new ItemDismissHandler(1);

    public ItemDismissHandler(int n) {
        super(n);
    }

    @Override
    public final Object invoke(Object object) {
        KotlinIntrinsics.checkNotNullParameter((ReminderSchedule)object, "it");
        return Unit.INSTANCE;
    }
}
