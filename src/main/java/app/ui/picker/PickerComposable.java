/*
 * Captures every argument of a ComposableLambdas.Picker call so the same call can be made again
 * later with a Composer supplied at that time. The fields are set once in the constructor and
 * forwarded unchanged on each invoke, apart from the first changed mask.
 */
package app.ui.picker;

import foundation.DecayAnimationSpec;

import layout.ScrollState;

import runtime.Composer;

import functions.Function1;
import functions.Function2;
import functions.Function4;

import lambdas.FunctionBase;

import composables.ComposableLambdas;

import ui.Alignment;
import ui.Modifier2;

import base.Unit;

public final class PickerComposable extends FunctionBase implements Function2 {
    public final int $count;
    public final Modifier2 $modifier;
    public final PickerState $state;
    public final boolean $reverseLayout;
    public final float $itemSpacing;
    public final ScrollState $contentPadding;
    public final Alignment $alignment;
    public final DecayAnimationSpec $decayAnimationSpec;
    public final Function1 $key;
    public final boolean $userScrollEnabled;
    public final Function4 $content;
    /**
     * $$changed and $$changed1 are the change-bit masks for the Picker call and $$default is its
     * defaults mask; all three are passed straight through.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public PickerComposable(int count, Modifier2 modifier, PickerState pickerState, boolean reverseLayout, float itemSpacing, ScrollState contentPadding, Alignment alignment, DecayAnimationSpec decayAnimationSpec, Function1 key, boolean userScrollEnabled, Function4 content, int changed, int changed1, int defaults) {
        super(2);
        this.$count = count;
        this.$modifier = modifier;
        this.$state = pickerState;
        this.$reverseLayout = reverseLayout;
        this.$itemSpacing = itemSpacing;
        this.$contentPadding = contentPadding;
        this.$alignment = alignment;
        this.$decayAnimationSpec = decayAnimationSpec;
        this.$key = key;
        this.$userScrollEnabled = userScrollEnabled;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 into $$changed sets its lowest bit on every replay, so a call made through this
        // object always carries that bit even if the captured mask lacked it.
        ComposableLambdas.Picker(this.$count, this.$modifier, this.$state, this.$reverseLayout, this.$itemSpacing, this.$contentPadding, this.$alignment, this.$decayAnimationSpec, this.$key, this.$userScrollEnabled, this.$content, composer, this.$$changed | 1, this.$$changed1, this.$$default);
        return Unit.INSTANCE;
    }
}
