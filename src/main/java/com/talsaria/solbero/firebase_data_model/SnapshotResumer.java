package com.talsaria.solbero.firebase_data_model;

import checks.KotlinIntrinsics;

import core.Unit;

import coroutinecore.Continuation;

import firebasedb.DataSnapshot;

import functions.Function1;

import lambda.FunctionBase;

import app.lorritra.ui2.ResultKt;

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
	 * Generic entry point. A Throwable (the cancelled read's exception) resumes the coroutine with
	 * it; any other value that is not a DataSnapshot throws ClassCastException.
	 */
	@Override
	public Object invoke(Object value) {
		if (value instanceof Throwable) {
			this.continuation.resumeWith(ResultKt.createFailure((Throwable) value));
		} else {
			this.invoke((DataSnapshot) value);
		}
		return Unit.INSTANCE;
	}
}
