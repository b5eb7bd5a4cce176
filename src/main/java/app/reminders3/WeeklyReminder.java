/*
 * Holds a weekly schedule as a value: an id, an interval, a zero-based hour and minute, and a set
 * of weekdays. It repeats only while that set is non-empty, and its type is WEEKLY. withInterval
 * and withTime build changed copies through copyWith, whose mask chooses per field between this
 * object and the arguments; equals and hashCode cover all five fields.
 */
package app.reminders3;

import java.util.Set;

import uc.a0_2;

/**
 * Reminder that repeats on the given days of the week.
 */
public final class WeeklyReminder extends ReminderSchedule {

    public final long reminderId;
    public final int interval;
    public final int hourZeroBased;
    public final int minutesZeroBased;
    /**
     * Holds the set reference passed to the constructor; no copy is made here, and
     * getDaysOfTheWeek returns that same reference.
     */
    public final Set daysOfTheWeek;

    /**
     * Argument order differs from field order: the id comes fourth, after the minutes.
     */
    public WeeklyReminder(int interval, int hourZeroBased, int minutesZeroBased,
                          long reminderId, Set daysOfTheWeekZeroBased) {
        a0_2.z(
                daysOfTheWeekZeroBased, "daysOfTheWeekZeroBased");
        this.reminderId = reminderId;
        this.interval = interval;
        this.hourZeroBased = hourZeroBased;
        this.minutesZeroBased = minutesZeroBased;
        this.daysOfTheWeek = daysOfTheWeekZeroBased;
    }

    @Override
    public long getReminderId() {
        return reminderId;
    }

    @Override
    public int getInterval() {
        return interval;
    }

    /**
     * An empty day set makes the reminder non-repeating even though it has a time.
     */
    @Override
    public boolean isRepeating() {
        return !this.daysOfTheWeek.isEmpty();
    }

    @Override
    public int getHourZeroBased() {
        return hourZeroBased;
    }

    @Override
    public int getMinutesZeroBased() {
        return minutesZeroBased;
    }

    public Set getDaysOfTheWeek() {
        return daysOfTheWeek;
    }

    @Override
    public RepeatInterval getType() {
        return RepeatInterval.WEEKLY;
    }

    @Override
    public ReminderSchedule withInterval(int interval) {
        // Mask 29 is binary 11101, so id, hour, minute and days are kept and only interval comes
        // from the argument; the null days argument is never used.
        return copyWith(this, interval, 0, 0, null, 29);
    }

    @Override
    public ReminderSchedule withTime(int hour, int minute) {
        // Mask 19 is binary 10011, so id, interval and days are kept while hour and minute come
        // from the arguments; 9:30 with withTime(18, 0) becomes 18:00.
        return copyWith(this, 0, hour, minute, null, 19);
    }

    /**
     * Equivalent to Kotlin data class copy(...) for WeeklyReminder.
     * Each set bit in {@code mask} keeps this reminder's value for the matching field.
     */
    public static WeeklyReminder copyWith(WeeklyReminder r, int interval, int hour,
                                           int minute, Set days, int mask) {

        // With bit 1 clear the copy gets id 0, as there is no id argument. Bit 16 picks between
        // this object's days and the days argument.
        long id = (mask & 1) != 0 ? r.reminderId : 0;
        int iv = (mask & 2) != 0 ? r.interval : interval;
        int hz = (mask & 4) != 0 ? r.hourZeroBased : hour;
        int mz = (mask & 8) != 0 ? r.minutesZeroBased : minute;
        Set dw = (mask & 16) != 0 ? r.daysOfTheWeek : days;

        a0_2.z(
                dw, "daysOfTheWeekZeroBased"
        );

        return new WeeklyReminder(iv, hz, mz, id, dw);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(reminderId);
        result = 31 * result + interval;
        result = 31 * result + hourZeroBased;
        result = 31 * result + minutesZeroBased;
        // Set.hashCode sums element hashes, so this result does not depend on iteration order.
        result = 31 * result + daysOfTheWeek.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeeklyReminder)) {
            return false;
        }

        final WeeklyReminder o = (WeeklyReminder) other;

        if (reminderId != o.reminderId) {
            return false;
        }
        if (interval != o.interval) {
            return false;
        }
        if (hourZeroBased != o.hourZeroBased) {
            return false;
        }
        if (minutesZeroBased != o.minutesZeroBased) {
            return false;
        }
        if (!a0_2.n(daysOfTheWeek, o.daysOfTheWeek)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "WeeklyReminder(id=" + reminderId + ", interval=" +
                interval + ", hourZeroBased=" + hourZeroBased + ", minutesZeroBased=" + minutesZeroBased +
                ", daysOfTheWeekZeroBased=" + daysOfTheWeek + ")";
    }
}
