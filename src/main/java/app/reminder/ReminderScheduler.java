/*
 * Holds an alarm-manager wrapper, which can be any ShareSettings such as AlarmManagerHolder, and
 * an application context. Both are required non-null, and the class adds no behaviour.
 */
package app.reminder;

import android.content.Context;

import intrinsics.KotlinIntrinsics;

public final class ReminderScheduler {
    public final ShareSettings alarmManagerWrapper;
    public final Context context;

    public ReminderScheduler(ShareSettings shareSettings, Context appContext) {
        KotlinIntrinsics.checkNotNullParameter(shareSettings, "alarmManagerWrapper");
        KotlinIntrinsics.checkNotNullParameter(appContext, "appContext");
        this.alarmManagerWrapper = shareSettings;
        this.context = appContext;
    }
}
