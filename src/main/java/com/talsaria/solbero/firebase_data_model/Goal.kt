/*
 * Holds a goal's target date, value and string-encoded direction and status, and lets a goal be
 * passed in a Parcel. Every property has a default, so the class can also be built with no
 * arguments. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * Each nullable field is preceded by an int flag, 0 for null and 1 when a value follows.
 */
package com.talsaria.solbero.firebase_data_model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.calculation.GoalStatus
import app.calculation.TrendDirection

@Keep
data class Goal(
    val id: String = "",
    val dateMillis: Long = 0L,
    val value: Float = 0.0f,
    val direction: String = TrendDirection.UNDEFINED.name,
    val status: String = GoalStatus.UNDEFINED.name,
    val startDate: Long? = null,
    val trendWindowStartDate: Long? = null,
    val reference: String? = null,
    val measurement: Boolean? = null,
    val accomplishedDate: Long? = null,
): Parcelable {

    /**
     * Returns the start of a window that reaches back from the current date
     * as far as the goal date lies ahead of it (current date minus the period
     * from the current date to the goal date).
     * If either date is unset or the goal date is not in the future, returns null.
     */
    fun calculateStartWindow(currentDate: Long): Long? {
        // A zero or negative value for either date counts as unset.
        return if(dateMillis > 0 && currentDate > 0) {
            if(dateMillis > currentDate) {
                // For a current date of 100 and a goal date of 160, the window starts at 100 - 60
                // = 40.
                currentDate - (dateMillis - currentDate)
            }
            else null
        }
        else null
    }

    /**
     * valueOf throws IllegalArgumentException when status is not the name of a GoalStatus
     * constant.
     */
    fun goalStatus() = GoalStatus.valueOf(status)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(dateMillis)
        parcel.writeFloat(value)
        parcel.writeString(direction)
        parcel.writeString(status)
        // The presence flag comes first, so the reader knows whether a long follows.
        if (startDate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(startDate)
        }
        if (trendWindowStartDate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(trendWindowStartDate)
        }
        parcel.writeString(reference)
        if (measurement == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false.
            parcel.writeInt(if (measurement) 1 else 0)
        }
        if (accomplishedDate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(accomplishedDate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Goal?> {

        override fun createFromParcel(parcel: Parcel): Goal? {
            // Reads in the exact order of writeToParcel. The !! calls throw if a string that must
            // not be null comes back null.
            return Goal(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Goal?> {
            return arrayOfNulls(size)
        }
    }

}
