package app.reminders;

import collections.CollectionCopies;

import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import intrinsics.KotlinIntrinsics;

/**
 * Calculates the trigger times for reminders based on weekly schedules.
 */
public final class ReminderTimeCalculator {
    /**
     * Fixed at construction. Every trigger time is measured from this instant, not from the moment
     * of the call.
     */
    public final long startTimeMillis;
    public final Calendar calendar;

    /**
     * Constructs a ReminderTimeCalculator with the given start time in milliseconds and a Calendar instance.
     * @param startTimeMillis The starting time in milliseconds from which trigger times are computed.
     * @param calendar The Calendar instance used for time computations.
     */
    public ReminderTimeCalculator(long startTimeMillis, Calendar calendar) {
        KotlinIntrinsics.checkNotNullParameter(calendar, "calendar");
        this.calendar = calendar;
        this.startTimeMillis = startTimeMillis;
    }

    /**
     * Computes the trigger times for a WEEKLY reminder entity.
     * For each day in the reminder's daysOfWeek, the time is set to the specified hour and minute.
     * An interval above one moves the time that many weeks ahead; otherwise a time not after
     * the start is moved one week ahead.
     * @param reminderEntity The WeeklyReminderEntity defining reminder settings.
     * @return A list of trigger times in milliseconds.
     */
    public final ArrayList computeTriggerTimes(FlexibleReminderEntity.WeeklyReminderEntity reminderEntity) {
        KotlinIntrinsics.checkNotNullParameter(reminderEntity, "reminderEntity");
        Iterable<Number> iterable = (Iterable) reminderEntity.daysOfWeek;
        ArrayList arrayList = new ArrayList(CollectionCopies.collectionSize(iterable));
        Iterator<Number> it = iterable.iterator();
        while (it.hasNext()) {
            int intValue = it.next().intValue();
            // The shared calendar is reset for each day before its fields are set, so one day's
            // result does not carry into the next.
            Calendar calendar = this.calendar;
            long j = this.startTimeMillis;
            calendar.setTimeInMillis(j);
            calendar.set(11, reminderEntity.hour);
            calendar.set(12, reminderEntity.minute);
            calendar.set(13, 0);
            calendar.set(14, 0);
            // Field 7 is DAY_OF_WEEK, which counts from SUNDAY = 1, so day 0 here means Sunday.
            // The date moves within the calendar's current week and can land before the start.
            calendar.set(7, intValue + 1);
            int i = reminderEntity.interval;
            // Field 3 is WEEK_OF_YEAR. Interval 2 adds two weeks even when the day is still
            // ahead; interval 0 or 1 adds one week only when the time is not after the start.
            if (i > 1) {
                calendar.add(3, i);
            } else if (calendar.getTimeInMillis() <= j) {
                calendar.add(3, 1);
            }
            arrayList.add(Long.valueOf(calendar.getTimeInMillis()));
        }
        return arrayList;
    }
}
