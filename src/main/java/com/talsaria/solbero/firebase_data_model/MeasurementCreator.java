/*
 * Rebuilds a Measurement from a Parcel in a fixed order. It reads name, an int variant, location,
 * units, reference and note, followed by four count-prefixed collections: a string-to-float marker
 * map and three lists of doubles. Last comes a count-prefixed map from id to Goal. Every read must
 * match the writing side in order and type, or all later fields are misread.
 */
package com.talsaria.solbero.firebase_data_model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import checks.KotlinIntrinsics;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class MeasurementCreator
	implements Parcelable.Creator {

	@Override
	@NonNull
	public final Measurement createFromParcel(@NonNull Parcel parcel) {
		KotlinIntrinsics.checkParameterNotNull(parcel, "parcel");
		String name = parcel.readString();
		int variant = parcel.readInt();
		String location = parcel.readString();
		String units = parcel.readString();
		String reference = parcel.readString();

		String note = parcel.readString();
		int markerCount = parcel.readInt();
		// LinkedHashMap keeps entries in read order; a repeated key overwrites the earlier value.
		AbstractMap<String, Float> markers = new LinkedHashMap<>(markerCount);
		for (int i = 0; i != markerCount; i++) {
			markers.put(parcel.readString(), parcel.readFloat());
		}

		int bmiCount = parcel.readInt();
		ArrayList<Double> bmi = new ArrayList<>(bmiCount);
		// Example: a count of 2 followed by 22.5 and 23.1 yields the list [22.5, 23.1].
		for (int i = 0; i != bmiCount; i++) {
			bmi.add(Double.valueOf(parcel.readDouble()));
		}

		int cvCount = parcel.readInt();
		ArrayList<Double> cv = new ArrayList<>(cvCount);
		for (int i = 0; i != cvCount; i++) {
			cv.add(Double.valueOf(parcel.readDouble()));
		}

		int metabolicAgeCount = parcel.readInt();
		ArrayList<Double> metabolicAge = new ArrayList<>(metabolicAgeCount);
		for (int i = 0; i != metabolicAgeCount; i++) {
			metabolicAge.add(Double.valueOf(parcel.readDouble()));
		}

		int size = parcel.readInt();
		AbstractMap version = new LinkedHashMap<>(size);
		for (int i = 0; i != size; i++) {
			String id = parcel.readString();
			// Goal.CREATOR reads the goal's fields inline from the same parcel, so each entry is
			// an id string immediately followed by that goal's data.
			Object data = Goal.CREATOR.createFromParcel(parcel);
			version.put(id, data);
		}

		return new Measurement(name, variant, location, units, reference, note, markers, bmi, cv, metabolicAge, version);
	}

	@Override
	@NonNull
	public final Measurement[] newArray(int size) {
		return new Measurement[size];
	}
}
