/*
 * Rebuilds a FirebasePhoto from a Parcel by reading a string, a long, a string and a string, in
 * that order. Whatever writes the parcel must use the same order, or the values shift into the
 * wrong fields.
 */
package com.talsaria.solbero.photos;

import android.os.Parcel;
import android.os.Parcelable;

public final class FirebasePhotoCreator implements Parcelable.Creator<FirebasePhoto> {
    @Override
    public final FirebasePhoto createFromParcel(Parcel parcel) {
        uc.a0_2.z(parcel, "parcel");
        FirebasePhoto firebasePhoto = new FirebasePhoto(parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString());
        return firebasePhoto;
    }

    @Override
    public final FirebasePhoto[] newArray(int i) {
        // Returns an array of the requested size whose slots are all null.
        return new FirebasePhoto[i];
    }
}
