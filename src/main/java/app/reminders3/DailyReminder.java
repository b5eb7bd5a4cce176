/*
 * Holds a daily schedule as a value: an id, an interval and a zero-based hour and minute, with
 * isRepeating always true and type DAILY. withInterval and withTime build changed copies through
 * copyWith, whose bit mask chooses, field by field, between this object's value and the argument.
 * equals and hashCode cover the same four fields, so equal reminders hash alike.
 */
package app.reminders3;

public final class DailyReminder extends ReminderSchedule {

    public final long reminderId;
    public final int interval;
    public final int hourZeroBased;
    public final int minutesZeroBased;

    public DailyReminder(long reminderId, int interval, int hourZeroBased, int minutesZeroBased) {
        this.reminderId = reminderId;
        this.interval = interval;
        this.hourZeroBased = hourZeroBased;
        this.minutesZeroBased = minutesZeroBased;
    }

    @Override
    public long getReminderId() {
        return reminderId;
    }

    @Override
    public int getInterval() {
        return interval;
    }

    @Override
    public boolean isRepeating() {
        return true;
    }

    @Override
    public int getHourZeroBased() {
        return hourZeroBased;
    }

    @Override
    public int getMinutesZeroBased() {
        return minutesZeroBased;
    }

    @Override
    public RepeatInterval getType() {
        return RepeatInterval.DAILY;
    }

    @Override
    public ReminderSchedule withInterval(int interval) {
        // Mask 13 is binary 1101, so id, hour and minute are kept and only the interval comes from
        // the argument. For example, id 7, interval 1 at 9:30 with withInterval(5) gives id 7,
        // interval 5 at 9:30.
        return copyWith(this, interval, 0, 0, 13);
    }

    @Override
    public ReminderSchedule withTime(int hour, int minute) {
        // Mask 3 keeps id and interval only, so hour and minute come from the arguments and the 0
        // passed for interval is ignored.
        return copyWith(this, 0, hour, minute, 3);
    }

    /**
     * Equivalent to Kotlin data class copy(...) for DailyReminder.
     * Each set bit in {@code mask} keeps this reminder's value for the matching field.
     */
    public static DailyReminder copyWith(DailyReminder r, int interval, int hour,
                                          int minute, int mask) {

        // There is no id argument, so with bit 1 clear the copy gets id 0.
        long id = (mask & 1) != 0 ? r.reminderId : 0;
        int iv = (mask & 2) != 0 ? r.interval : interval;
        int hz = (mask & 4) != 0 ? r.hourZeroBased : hour;
        int mz = (mask & 8) != 0 ? r.minutesZeroBased : minute;

        return new DailyReminder(id, iv, hz, mz);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(reminderId);
        result = 31 * result + interval;
        result = 31 * result + hourZeroBased;
        result = 31 * result + minutesZeroBased;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Only another DailyReminder can be equal; a WeeklyReminder with the same four values is
        // not.
        if (this == other) {
            return true;
        } else if (!(other instanceof DailyReminder)) {
            return false;
        }

        final DailyReminder o = (DailyReminder) other;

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

        return true;
    }

    @Override
    public String toString() {
        return "DailyReminder(id=" + reminderId + ", interval=" +
                interval + ", hourZeroBased=" + hourZeroBased + ", minutesZeroBased=" +
                minutesZeroBased + ")";
    }
}
