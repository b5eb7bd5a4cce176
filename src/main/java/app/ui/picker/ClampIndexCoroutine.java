/*
 * Runs once as a coroutine body to pull the picker's index back into the range 0 to $maxPosition
 * minus one, writing the state only when the value moves.
 */
package app.ui.picker;

import app.lorritra.ui2.AppHelpers;

import app.flow.CoroutineScope;

import coroutines.Continuation2;

import continuations.SuspendLambda;

import functions.Function2;

import base.Unit;

/**
 * Keeps the current index within the bounds of the item count.
 */
public final class ClampIndexCoroutine extends SuspendLambda implements Function2 {
    public final int $maxPosition;
    public final PickerState $state;

    public ClampIndexCoroutine(PickerState pickerState, int i, Continuation2 continuation) {
        super(2, continuation);
        this.$state = pickerState;
        this.$maxPosition = i;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ClampIndexCoroutine(this.$state, this.$maxPosition, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body at once,
        // returning Unit whatever the body yields.
        ClampIndexCoroutine coroutine = (ClampIndexCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppHelpers.throwIfFailure(obj);
        int i = this.$maxPosition;
        // With $maxPosition 5 and index 7, min(4, 7) gives 4; with $maxPosition 0 the bound is -1,
        // so the next check raises it to 0.
        int minIndex = Math.min(i - 1, this.$state.getIndex());
        if (minIndex < 0) {
            minIndex = 0;
        }
        if (minIndex != this.$state.getIndex()) {
            this.$state.indexState.setValue(minIndex);
        }
        return Unit.INSTANCE;
    }
}
