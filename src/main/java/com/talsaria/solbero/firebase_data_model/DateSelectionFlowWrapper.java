/*
 * Wraps a flow so that each collector is first wrapped in a DateSelectionFlowMapper, which sees
 * every value the source emits before the caller's collector does.
 */
package com.talsaria.solbero.firebase_data_model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.Unit;

import coroutinecore.Continuation;

import app.flow2.Flow;
import app.flow2.FlowCollector;

import intrinsics.CoroutineSingletons;

public final class DateSelectionFlowWrapper implements Flow {

	final Flow source;

	public DateSelectionFlowWrapper(Flow flow) {
		this.source = flow;
	}

	@Override
	@Nullable
	public Object collect(@NonNull FlowCollector collector, @NonNull Continuation continuation) {
		Object result = this.source.collect(new DateSelectionFlowMapper(collector), continuation);
		// If the source suspended, the suspension marker is returned so the caller waits.
		// Otherwise collection has already finished and Unit is returned.
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	}

}
