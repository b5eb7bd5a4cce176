/*
 * Rebuilds a GoalReminder from a Parcel by reading one long and then three strings. That order
 * must match the order in which the fields were written.
 */
package com.talsaria.solbero.firebase_data_model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import checks.KotlinIntrinsics;

public final class GoalReminderCreator
	implements Parcelable.Creator {

	@Override
	@NonNull
	public final GoalReminder createFromParcel(@NonNull Parcel parcel) {
		KotlinIntrinsics.checkParameterNotNull(parcel, "parcel");
		return new GoalReminder(
			parcel.readLong(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString()
		);
	}

	@Override
	@NonNull
	public final GoalReminder[] newArray(int size) {
		// Returns an array of the given length whose slots are all null.
		return new GoalReminder[size];
	}
}
