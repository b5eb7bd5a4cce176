/*
 * Routes database child events to two optional callbacks: additions go to childAddedListener and
 * changes go to listener, each receiving the snapshot and the second string argument. Move,
 * removal and cancellation events are only checked for a non-null argument and then ignored.
 */
package com.talsaria.solbero.firebase_data_model;

import checks.KotlinIntrinsics;

import firebasedb.ChildListener;
import firebasedb.DataSnapshot;
import firebasedb.DatabaseError;

import functions.Function2;

public final class ChildEventListener implements ChildListener {

	private final Function2 listener;
	private final Function2 childAddedListener;

	public final Function2 getChildAddedListener() {
		return this.childAddedListener;
	}

	public final Function2 getListener() {
		return this.listener;
	}

	public ChildEventListener(Function2 listener, Function2 childAddedListener) {
		this.listener = listener;
		this.childAddedListener = childAddedListener;
	}

	@Override
	public void onChildAdded(DataSnapshot p0, String p1) {
		KotlinIntrinsics.checkParameterNotNull(p0, "p0");
		// A null callback means the event is dropped after the argument check, so either callback
		// can be left out.
		if (childAddedListener != null) {
			this.childAddedListener.invoke(p0, p1);
		}
	}

	@Override
	public void onChildChanged(DataSnapshot p0, String p1) {
		KotlinIntrinsics.checkParameterNotNull(p0, "p0");
		if (listener != null) {
			this.listener.invoke(p0, p1);
		}
	}

	@Override
	public void onChildMoved(DataSnapshot p0, String p1) {
		// Moves are not forwarded to either callback; removals and cancellations below behave the
		// same way.
		KotlinIntrinsics.checkParameterNotNull(p0, "p0");
	}

	@Override
	public void onChildRemoved(DataSnapshot p0) {
		KotlinIntrinsics.checkParameterNotNull(p0, "p0");
	}

	@Override
	public void onCancelled(DatabaseError p0) {
		KotlinIntrinsics.checkParameterNotNull(p0, "p0");
	}

}
