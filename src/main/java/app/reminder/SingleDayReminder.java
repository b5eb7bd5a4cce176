/*
 * Immutable value for one reminder slot: a key, a day, an hour and a minute. Equality, hashing and
 * toString all cover the four fields. key must be non-null and day must pass checkEnumParameter;
 * hour and minute are stored without range checks.
 */
package app.reminder;

import app.actions.Box;

import app.survey.ComposeUtilsKt;

import text.TextFormat;

import units.UnitTypeResolver;

import intrinsics.KotlinIntrinsics;

public final class SingleDayReminder {
    public final int day;
    public final int hour;
    public final String key;
    public final int minute;

    public SingleDayReminder(String key, int day, int hour, int minute) {
        KotlinIntrinsics.checkNotNullParameter(key, "key");
        ComposeUtilsKt.checkEnumParameter(day, "day");
        this.key = key;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleDayReminder)) {
            return false;
        }
        SingleDayReminder single = (SingleDayReminder) obj;
        if (!KotlinIntrinsics.areEqual(this.key, single.key) || this.day != single.day || this.hour != single.hour || this.minute != single.minute) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields with the usual multiplier 31. For key hash h, day hash d and 9:30
        // the result is ((h*31 + d)*31 + 9)*31 + 30, and equal reminders give equal hashes.
        return (((((this.key.hashCode() * 31) + UnitTypeResolver.hashOf(this.day)) * 31) + this.hour) * 31) + this.minute;
    }

    public String toString() {
        // The day is printed by name through Box.nameOf rather than as its int.
        return TextFormat.appendClosing(new StringBuilder("SingleDayReminder(key=").append(this.key).append(", day=").append(Box.nameOf(this.day)).append(", hour=").append(this.hour).append(", minute="), this.minute, ")");
    }
}
