/*
 * Models a stored reminder as one of two variants, weekly with a set of weekdays or daily, each
 * carrying an id, interval, hour and minute. Each variant writes and reads its own Parcel layout
 * through its own CREATOR. The layouts carry no type marker, so a reader must already know which
 * variant it is reading. withId returns a copy that differs only in the id.
 */
package com.talsaria.solbero.ui.reminders.data

import android.os.Parcel
import android.os.Parcelable

sealed class FlexibleReminderEntity : Parcelable {
    abstract fun withId(id: Long): FlexibleReminderEntity

    abstract val id: Long
    abstract val interval: Int
    abstract val hour: Int
    abstract val minute: Int

    data class WeeklyReminderEntity(
        override val interval: Int,
        override val hour: Int,
        override val minute: Int,
        override val id: Long,
        val daysOfWeek: Set<Int>
    ) : FlexibleReminderEntity() {
        /**
         * copy leaves this instance unchanged and gives back a new one with only the id replaced.
         */
        override fun withId(id: Long): FlexibleReminderEntity {
            return copy(id = id)
        }

        override fun hashCode(): Int {
            // All five fields are folded with the factor 31, id first and then the day set,
            // interval, hour and minute.
            return (((id.hashCode() * 31 + daysOfWeek.hashCode()) * 31 + interval) * 31 + hour) * 31 + minute
        }

        override fun toString(): String {
            return "WeeklyReminderEntity(id=$id, daysOfWeek=$daysOfWeek, interval=$interval, hour=$hour, minute=$minute)"
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(id)
            out.writeInt(daysOfWeek.size)
            // Days are written in the set's iteration order, and reading them into a LinkedHashSet
            // keeps that order.
            val iterator = daysOfWeek.iterator()
            while (iterator.hasNext()) {
                out.writeInt(iterator.next())
            }
            out.writeInt(interval)
            out.writeInt(hour)
            out.writeInt(minute)
        }

        companion object CREATOR : Parcelable.Creator<WeeklyReminderEntity> {
            override fun createFromParcel(parcel: Parcel): WeeklyReminderEntity {
                // Kotlin evaluates named arguments in the order they are written, not parameter
                // order, so these reads follow the write layout: id, day count and days, interval,
                // hour, minute.
                return WeeklyReminderEntity(
                    id = parcel.readLong(),
                    daysOfWeek = run {
                        // The count written before the days sets both the initial capacity and how
                        // many ints are read, so an empty set reads zero values.
                        val len = parcel.readInt()
                        LinkedHashSet<Int>(len).apply {
                            repeat(len) {
                                add(parcel.readInt())
                            }
                        }
                    },
                    interval = parcel.readInt(),
                    hour = parcel.readInt(),
                    minute = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<WeeklyReminderEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DailyReminderEntity(
        override val id: Long,
        override val interval: Int,
        override val hour: Int,
        override val minute: Int
    ) : FlexibleReminderEntity() {
        override fun withId(id: Long): FlexibleReminderEntity {
            return copy(id = id)
        }

        override fun describeContents() = 0

        /**
         * This layout has no count field, only four fixed values: id, interval, hour, minute.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(id)
            out.writeInt(interval)
            out.writeInt(hour)
            out.writeInt(minute)
        }

        companion object CREATOR : Parcelable.Creator<DailyReminderEntity> {
            override fun createFromParcel(parcel: Parcel): DailyReminderEntity {
                // The named arguments are read in the same order writeToParcel wrote them.
                return DailyReminderEntity(
                    id = parcel.readLong(),
                    interval = parcel.readInt(),
                    hour = parcel.readInt(),
                    minute = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DailyReminderEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
