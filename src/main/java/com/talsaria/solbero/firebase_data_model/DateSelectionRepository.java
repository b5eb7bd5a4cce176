/*
 * Holds a flow of date selections read from the user's "dateSelection" node and writes new
 * selections back to that node. The constructor picks the flow once: the node's value-event flow
 * wrapped in DateSelectionFlowWrapper when both the reference and the flow exist, and otherwise a
 * BlockFlow driven by a default emitter. Updates look the node up again on each call.
 */
package com.talsaria.solbero.firebase_data_model;

import androidx.annotation.NonNull;

import checks.KotlinIntrinsics;

import firebasedb.DatabaseReference;
import firebasedb.Query;

import flow.BlockFlow;
import app.flow2.Flow;

import app.syvivel.FirebaseRepository;
import repository.FirebaseRepositoryImpl;

public final class DateSelectionRepository
	implements DateSelectionStore {

	@NonNull private Flow dateSelectionFlow;
	@NonNull private final FirebaseRepository firebaseRepo;

	@Override
	@NonNull
	public Flow getDateSelectionFlow() {
		return this.dateSelectionFlow;
	}

	@Override
	public void setDateSelectionFlow(@NonNull Flow dateSelectionFlow) {
		KotlinIntrinsics.checkParameterNotNull(dateSelectionFlow, "<set-?>");
		this.dateSelectionFlow = dateSelectionFlow;
	}

	public DateSelectionRepository(@NonNull FirebaseRepository firebaseRepo) {
		KotlinIntrinsics.checkParameterNotNull(firebaseRepo, "firebaseRepo");
		this.firebaseRepo = firebaseRepo;

		Flow flow1;
		DatabaseReference dbRef = FirebaseRepositoryImpl.getUserSubcollection("dateSelection");
		Flow flow;
		// The short-circuit means valueEventFlow is only called when a reference was found; a null
		// from either step selects the fallback.
		if (dbRef != null && (flow = FirebaseSnapshotUtils.valueEventFlow(dbRef)) != null) {
			flow1 = new DateSelectionFlowWrapper(flow);
		} else {
			// Falls back to a flow built from the default emitter
			DefaultDateSelectionEmitter defaultEmitter = new DefaultDateSelectionEmitter(null);
			flow1 = new BlockFlow(defaultEmitter);
		}

		// Every construction path assigns this field, and the setter rejects null, so the getter
		// never returns null.
		this.dateSelectionFlow = flow1;
	}

	@Override
	public void updateDateSelection(@NonNull DateSelectionDbModel dateSelection) {
		KotlinIntrinsics.checkParameterNotNull(dateSelection, "dateSelection");
		((FirebaseRepositoryImpl) firebaseRepo).getClass();
		Query dbRef = FirebaseRepositoryImpl.getUserSubcollection("dateSelection");
		// With no node available, the update is skipped without any error. Otherwise the model is
		// written through a new DatabaseReference built from the query's repo and path.
		if (dbRef != null) {
			(new DatabaseReference(dbRef.repo, dbRef.path)).set(dateSelection);
		}
	}
}
