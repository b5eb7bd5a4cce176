package app.reminders;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity;

import java.util.ArrayList;

import intrinsics.KotlinIntrinsics;

/**
 * Cancels alarms for reminders.
 */
public final class AlarmCanceller implements FlexibleAlarmSetter {
    public final AlarmScheduler alarmScheduler;

    /**
     * Constructs a AlarmCanceller.
     * @param alarmScheduler The alarm scheduler for managing alarms.
     */
    public AlarmCanceller(AlarmScheduler alarmScheduler) {
        KotlinIntrinsics.checkNotNullParameter(alarmScheduler, "flexibleAlarmManager");
        this.alarmScheduler = alarmScheduler;
    }

    /**
     * Cancels the scheduled alarm for a reminder based on its type.
     * If a WEEKLY reminder is provided, its day-specific representations are used to cancel the alarm.
     * @param reminder The reminder object containing configuration data.
     */
    public final void cancelReminder(FlexibleReminderEntity reminder) {
        AlarmScheduler alarmScheduler = this.alarmScheduler;
        alarmScheduler.getClass();
        Context context = alarmScheduler.context;
        // With no AlarmManager nothing is cancelled and no error is raised.
        Object systemService = context.getSystemService("alarm");
        AlarmManager alarmManager = null;
        if (systemService instanceof AlarmManager) {
            alarmManager = (AlarmManager) systemService;
        }
        boolean b = reminder instanceof FlexibleReminderEntity.WeeklyReminderEntity;
        PendingIntentFactory pendingIntentFactory = alarmScheduler.pendingIntentFactory;
        // Weekly reminders were scheduled per day, so cancelling rebuilds the same per-day
        // PendingIntents. This only matches if the reminder's days and fields equal those used
        // when scheduling.
        if (b) {
            for (FlexibleReminderEntity.WeeklyReminderEntity weeklyReminderEntity : (ArrayList<FlexibleReminderEntity.WeeklyReminderEntity>) WeeklyReminderExpander.expandByDay((FlexibleReminderEntity.WeeklyReminderEntity) reminder)) {
                PendingIntent createPendingIntent = ((ReminderPendingIntentFactory) pendingIntentFactory).createPendingIntent(context, weeklyReminderEntity);
                if (alarmManager != null) {
                    alarmManager.cancel(createPendingIntent);
                }
            }
            return;
        }
        // Daily and all other reminders are cancelled through one PendingIntent built from the
        // reminder itself.
        PendingIntent createPendingIntent2 = ((ReminderPendingIntentFactory) pendingIntentFactory).createPendingIntent(context, reminder);
        if (alarmManager != null) {
            alarmManager.cancel(createPendingIntent2);
        }
    }
}
