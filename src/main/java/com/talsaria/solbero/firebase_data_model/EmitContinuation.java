/*
 * Holds the suspended state of DateSelectionFlowMapper.emit. When resumed, it records the result,
 * flags label, and re-enters emit with itself as the continuation.
 */
package com.talsaria.solbero.firebase_data_model;

import androidx.annotation.NonNull;

import continuationimpl.ContinuationBase;

import coroutinecore.Continuation;

public final class EmitContinuation extends ContinuationBase {
	Object result;
	int label;

	Object spilledValue;

	public EmitContinuation(final DateSelectionFlowMapper outer, final Continuation $completion) {
		super($completion);
		this.outer = outer;
	}

	@Override
	public final Object invokeSuspend(@NonNull Object total) {
		this.result = total;
		// Sets the sign bit of label, the marker emit can test to know that it is being resumed
		// with this continuation rather than called fresh.
		this.label |= Integer.MIN_VALUE;

		return this.outer.emit(null, this);
	}

	final DateSelectionFlowMapper outer;
}
