/*
 * Photo record holding an id, a time in milliseconds, a download URL and a local file URI. It can
 * travel between Android components as a Parcel, and it can check whether a local copy exists on
 * disk.
 */
package com.talsaria.solbero.photos

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class FirebasePhoto(
    val id: String = "",
    val dateMillis: Long = 0,
    val downloadUrl: String = "",
    val fileUri: String = ""
) : Parcelable {

    fun localFileExists(): Boolean {
        // If the parsed URI has no path, the method returns false without checking the disk;
        // otherwise it reports whether a file exists at that path.
        val filePath = Uri.parse(fileUri).path ?: return false
        return File(filePath).exists()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeLong(dateMillis)
        out.writeString(downloadUrl)
        out.writeString(fileUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirebasePhoto> {
        /**
         * Fields are read in the same order that writeToParcel writes them. The !! makes a null
         * string in the parcel throw.
         */
        override fun createFromParcel(parcel: Parcel): FirebasePhoto {
            return FirebasePhoto(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FirebasePhoto?> {
            return arrayOfNulls(size)
        }
    }
}
