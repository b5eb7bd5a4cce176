/*
 * Holds a reminder time, a goal id, a measurement name and a key, and lets the reminder travel in
 * a Parcel. The properties are mutable and all have defaults.
 */
package com.talsaria.solbero.firebase_data_model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GoalReminder(
    var timeInMillis: Long = 0L,
    var goalId: String = "",
    var measurementName: String = "",
    var key: String = "",
    ): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timeInMillis)
        parcel.writeString(goalId)
        parcel.writeString(measurementName)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoalReminder?> {

        override fun createFromParcel(parcel: Parcel): GoalReminder? {
            // Fields are read in the order writeToParcel writes them: the long first, then the
            // three strings.
            return GoalReminder(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<GoalReminder?> {
            return arrayOfNulls(size)
        }
    }

}
