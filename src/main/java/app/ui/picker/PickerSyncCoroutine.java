/*
 * Runs once as a coroutine body that picks one side of the padding held in $scrollState, converts
 * it to whole pixels with $density and stores it in the state's paddingPx. Which side it picks
 * depends on $fling and $reverseLayout, and also on the layout direction when $fling is false.
 */
package app.ui.picker;

import app.lorritra.ui2.AppHelpers;

import app.flow.CoroutineScope;

import layout.ScrollState;

import coroutines.Continuation2;

import continuations.SuspendLambda;

import functions.Function2;

import unit.Density;
import unit.LayoutDirection;

import composables.ComposableLambdas;

import base.Unit;

/**
 * Stores the trailing padding, in pixels, on the state.
 */
public final class PickerSyncCoroutine extends SuspendLambda implements Function2 {
    public final Density $density;
    public final boolean $fling;
    public final LayoutDirection $originalDecay;
    public final boolean $reverseLayout;
    public final ScrollState $scrollState;
    public final PickerState $state;

    public PickerSyncCoroutine(Density density, PickerState pickerState, boolean z, boolean z2, ScrollState scrollState, LayoutDirection layoutDirection, Continuation2 continuation) {
        super(2, continuation);
        this.$density = density;
        this.$state = pickerState;
        this.$fling = z;
        this.$reverseLayout = z2;
        this.$scrollState = scrollState;
        this.$originalDecay = layoutDirection;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new PickerSyncCoroutine(this.$density, this.$state, this.$fling, this.$reverseLayout, this.$scrollState, this.$originalDecay, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a fresh instance for the continuation and runs its body directly, returning Unit.
        PickerSyncCoroutine coroutine = (PickerSyncCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float padding;
        AppHelpers.throwIfFailure(obj);
        // With $fling set, bottom is used normally and top under reverse layout; otherwise
        // endPadding or startPadding is used, resolved against $originalDecay as the layout
        // direction.
        if (this.$fling) {
            ScrollState scrollState = this.$scrollState;
            padding = !this.$reverseLayout ? scrollState.bottom : scrollState.top;
        } else {
            LayoutDirection layoutDirection = this.$originalDecay;
            padding = !this.$reverseLayout ? ComposableLambdas.endPadding(this.$scrollState, layoutDirection) : ComposableLambdas.startPadding(this.$scrollState, layoutDirection);
        }
        // roundToPx rounds the density-scaled value, so padding 8 at density 2 stores 16 and at
        // density 2.5 stores 20.
        this.$state.paddingPx = this.$density.roundToPx(padding);
        return Unit.INSTANCE;
    }
}
