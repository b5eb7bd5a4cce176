/*
 * Resumes a suspended coroutine when a database write reports completion, using the reported
 * DatabaseError as the resume value.
 */
package com.talsaria.solbero.firebase_data_model;

import checks.KotlinIntrinsics;

import coroutinecore.Continuation;

import firebasedb.CompletionListener;
import firebasedb.DatabaseError;
import firebasedb.DatabaseReference;

public final class CompletionResumer implements CompletionListener {

	final Continuation continuation;

	@Override
	public final void onComplete(DatabaseError error, DatabaseReference databaseReference) {
		KotlinIntrinsics.checkParameterNotNull(databaseReference, "<anonymous parameter 1>");

		// The error argument is not checked, so a null error is passed through to the continuation
		// as it is.
		this.continuation.resumeWith(error);
	}

	public CompletionResumer(Continuation $completion) {
		super();
		this.continuation = $completion;
	}
}
