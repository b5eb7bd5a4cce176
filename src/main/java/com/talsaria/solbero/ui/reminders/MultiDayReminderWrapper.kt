/*
 * Groups a reminder key, a time of day and a list of per-day flags. They are flattened into a
 * Parcel in the order key, day count, each DayContainer, hour, minute. The no-argument constructor
 * gives an empty key, 12:00 and days 1 through 7, all disabled. createFromParcel reads back in the
 * same order and uses the stored count to know how many day records follow.
 */
package com.talsaria.solbero.ui.reminders

import android.os.Parcel
import android.os.Parcelable

data class MultiDayReminderWrapper(
    val key: String,
    var hour: Int,
    var minute: Int,
    val days: List<DayContainer>,
) : Parcelable {
    constructor() : this(
        "",
        12,
        0,
        (1..7).map { DayContainer(it, false) },
    )

    override fun hashCode(): Int {
        // Folds all four fields with the factor 31, so for example the final step adds 12*31 + 0 =
        // 372 for hour 12, minute 0 to the product of the key and days part.
        return ((key.hashCode() * 31 + days.hashCode()) * 31 + hour) * 31 + minute
    }

    override fun toString(): String {
        return "MultiDayReminderWrapper(key=$key, days=$days, hour=$hour, minute=$minute)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeInt(days.size)
        days.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(hour)
        out.writeInt(minute)
    }

    companion object CREATOR : Parcelable.Creator<MultiDayReminderWrapper> {
        override fun createFromParcel(parcel: Parcel): MultiDayReminderWrapper {
            // The !! throws if a null string sits where the key was written.
            val key = parcel.readString()!!
            val size = parcel.readInt()
            val days = ArrayList<DayContainer>(size)
            repeat(size) {
                days.add(DayContainer.CREATOR.createFromParcel(parcel))
            }
            val hour = parcel.readInt()
            val minute = parcel.readInt()
            // Hour and minute are read after the days but are passed to the constructor ahead of
            // the list.
            return MultiDayReminderWrapper(key, hour, minute, days)
        }

        override fun newArray(size: Int): Array<MultiDayReminderWrapper?> {
            return arrayOfNulls(size)
        }
    }

}
