package app.reminders;

import collections.ListUtils;

import strings.StringUtils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import app.analytics.ScreenTracker;
import app.measurements.DispatchLambda;

import cm.Logger2;

import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity;

import java.util.ArrayList;
import java.util.Calendar;

import intrinsics.KotlinIntrinsics;

/**
 * Responsible for scheduling alarms for reminders.
 */
public final class AlarmScheduler {
    public final Context context;
    public final ScreenTracker analyticsLogger;
    public final ReminderTimeCalculator reminderStartTimeCalculator;
    public final PendingIntentFactory pendingIntentFactory;

    /**
     * Constructs a AlarmScheduler.
     * @param context The context used to reach the alarm service.
     * @param analyticsLogger The analytics logger for logging alarm errors.
     * @param reminderStartTimeCalculator The calculator for computing trigger times.
     * @param pendingIntentFactory The factory for creating PendingIntents for alarms.
     */
    public AlarmScheduler(Context context, ScreenTracker analyticsLogger, ReminderTimeCalculator reminderStartTimeCalculator, PendingIntentFactory pendingIntentFactory) {
        // Null arguments fail here, at construction, rather than later when an alarm is set.
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        KotlinIntrinsics.checkNotNullParameter(analyticsLogger, "analyticsLogger");
        KotlinIntrinsics.checkNotNullParameter(reminderStartTimeCalculator, "reminderStartTimeCalculator");
        KotlinIntrinsics.checkNotNullParameter(pendingIntentFactory, "pendingIntentFactory");
        this.context = context;
        this.analyticsLogger = analyticsLogger;
        this.reminderStartTimeCalculator = reminderStartTimeCalculator;
        this.pendingIntentFactory = pendingIntentFactory;
    }

    /**
     * Sets a single alarm with the specified trigger time (in milliseconds) and pending intent.
     * Uses setAndAllowWhileIdle; failures are reported and logged.
     * @param alarmManager The AlarmManager to use.
     * @param triggerAtMillis The time at which the alarm should trigger.
     * @param pendingIntent The PendingIntent to broadcast at the trigger time.
     */
    public final void setAlarm(AlarmManager alarmManager, long triggerAtMillis, PendingIntent pendingIntent) {
        // Without an AlarmManager the alarm is skipped and the caller gets no signal.
        if (alarmManager != null) {
            try {
                // Type 0 is RTC_WAKEUP, so triggerAtMillis is wall-clock time and the alarm wakes
                // the device.
                alarmManager.setAndAllowWhileIdle(0, triggerAtMillis, pendingIntent);
            } catch (Exception e) {
                // The failure is reported and logged but not rethrown, so scheduleReminder goes on
                // with the remaining days.
                DispatchLambda dispatchLambda = new DispatchLambda(e, 1);
                analyticsLogger.logEvent("alarm_set_error", dispatchLambda);
                Logger2.log(StringUtils.concat("Error setting alarm: ", e.getMessage()));
            }
        }
    }

    /**
     * Schedules the alarm for a given reminder based on its type.
     * For WEEKLY reminders, each day of the week gets its own alarm.
     * For DAILY reminders, a single alarm is scheduled.
     * @param reminder The reminder object containing configuration data.
     */
    public final void scheduleReminder(FlexibleReminderEntity reminder) {
        Logger2.log("Setting reminder alarm");
        Context context = this.context;
        // A missing or differently typed service leaves alarmManager null, and then every setAlarm
        // below does nothing.
        Object systemService = context.getSystemService("alarm");
        AlarmManager alarmManager = null;
        if (systemService instanceof AlarmManager) {
            alarmManager = (AlarmManager) systemService;
        }
        boolean b = reminder instanceof FlexibleReminderEntity.DailyReminderEntity;
        PendingIntentFactory pendingIntentFactory = this.pendingIntentFactory;
        ReminderTimeCalculator reminderStartTimeCalculator = this.reminderStartTimeCalculator;
        if (b) {
            // The factory must be a ReminderPendingIntentFactory; any other PendingIntentFactory
            // fails this cast.
            PendingIntent createPendingIntent = ((ReminderPendingIntentFactory) pendingIntentFactory).createPendingIntent(context, reminder);
            reminderStartTimeCalculator.getClass();
            // The calculator's calendar is shared and mutated. It is reset from startTimeMillis
            // first, so times count from when the calculator was built.
            Calendar calendar = reminderStartTimeCalculator.calendar;
            long j = reminderStartTimeCalculator.startTimeMillis;
            calendar.setTimeInMillis(j);
            FlexibleReminderEntity.DailyReminderEntity dailyReminderEntity = (FlexibleReminderEntity.DailyReminderEntity) reminder;
            // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
            calendar.set(11, dailyReminderEntity.hour);
            calendar.set(12, dailyReminderEntity.minute);
            calendar.set(13, 0);
            calendar.set(14, 0);
            int i = dailyReminderEntity.interval;
            long timeInMillis;
            // An interval above one adds that many days with no check against the start: start
            // 14:00, reminder 08:00, interval 3 gives 08:00 three days later.
            // Field 6 is DAY_OF_YEAR.
            if (i > 1) {
                calendar.add(6, i);
                timeInMillis = calendar.getTimeInMillis();
            } else {
                // Otherwise a time at or before the start moves one day on: start 14:00 with
                // reminder 08:00 gives 08:00 tomorrow, while 15:00 stays today.
                if (calendar.getTimeInMillis() <= j) {
                    calendar.add(6, 1);
                }
                timeInMillis = calendar.getTimeInMillis();
            }
            setAlarm(alarmManager, timeInMillis, createPendingIntent);
            return;
        }
        // A reminder that is neither daily nor weekly schedules nothing.
        if (reminder instanceof FlexibleReminderEntity.WeeklyReminderEntity) {
            FlexibleReminderEntity.WeeklyReminderEntity weeklyReminderEntity = (FlexibleReminderEntity.WeeklyReminderEntity) reminder;
            // Each selected day is scheduled from its own one-day copy, and the request code comes
            // from that copy. AlarmCanceller must expand the same way to reach these alarms. Empty
            // daysOfWeek schedules nothing.
            for (FlexibleReminderEntity.WeeklyReminderEntity weeklyReminderEntity2 : (ArrayList<FlexibleReminderEntity.WeeklyReminderEntity>) WeeklyReminderExpander.expandByDay(weeklyReminderEntity)) {
                PendingIntent createPendingIntent2 = ((ReminderPendingIntentFactory) pendingIntentFactory).createPendingIntent(context, weeklyReminderEntity2);
                // The copy holds one day, so computeTriggerTimes returns exactly one time and
                // first() takes it.
                setAlarm(alarmManager, ((Number) ListUtils.first(reminderStartTimeCalculator.computeTriggerTimes(weeklyReminderEntity2))).longValue(), createPendingIntent2);
                // This is recomputed only for the log and equals the time just set, because the
                // calculator restarts from the same startTimeMillis.
                Object firstTime = ListUtils.first(reminderStartTimeCalculator.computeTriggerTimes(weeklyReminderEntity2));
                Logger2.log("Alarm set for " + weeklyReminderEntity2 + " at " + firstTime);
            }
        }
    }
}
