package com.talsaria.solbero.firebase_data_model;

import checks.KotlinIntrinsics;

import core.Unit;

import coroutinecore.Continuation;

import firebasedb.DataSnapshot;

import functions.Function1;

import lambda.FunctionBase;

public final class SnapshotResumer extends FunctionBase implements Function1 {

	final Continuation continuation;

	public SnapshotResumer(Continuation $completion) {
		super(1);
		this.continuation = $completion;
	}

	public final void invoke(DataSnapshot it) {
		KotlinIntrinsics.checkParameterNotNull(it, "it");
		// Resumes the waiting coroutine with the snapshot itself as its result.
		this.continuation.resumeWith(it);
	}


	/**
	 * Generic entry point. A value that is not a DataSnapshot throws ClassCastException.
	 */
	@Override
	public Object invoke(Object value) {
		this.invoke((DataSnapshot) value);
		return Unit.INSTANCE;
	}
}
