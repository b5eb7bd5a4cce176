/*
 * Pairs a day number with an enabled flag and moves them through a Parcel as a DayCodes key string
 * followed by an int. createFromParcel must read in that same order, key first and then the int.
 */
package com.talsaria.solbero.ui.reminders

import android.os.Parcel
import android.os.Parcelable
import days.DayCodes

data class DayContainer(val day: Int, var enabled: Boolean) : Parcelable {

    override fun toString(): String {
        return "DayContainer(day=${DayCodes.name(day)}, on=$enabled)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The day travels as its key rather than the raw int, so it comes back intact only if
        // DayCodes.fromKey maps the key back to the same number.
        out.writeString(DayCodes.toKey(day))
        // The flag is written as 1 or 0, and reading treats any nonzero value as enabled.
        out.writeInt(if (enabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DayContainer> {
        override fun createFromParcel(parcel: Parcel): DayContainer {
            return DayContainer(
                DayCodes.fromKey(parcel.readString()),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<DayContainer?> {
            return arrayOfNulls(size)
        }
    }
}
