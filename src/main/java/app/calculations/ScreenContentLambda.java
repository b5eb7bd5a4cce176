/*
 * A function object that renders a summary card, with its click action and modifier, when called
 * with a Composer and a changed value. Variant 0 calls ComposableLambdas.itemCard and any other
 * variant calls AppHelpers.clickableItemCard. invoke returns Unit.
 */
package app.calculations;

import base.Unit;

import composables.ComposableLambdas;

import functions.ClickAction;
import functions.Function2;

import lambdas.FunctionBase;

import modifiers.Modifier2;

import runtime.ComposableIntrinsics;
import runtime.Composer;

import summary.SummaryCard;

import app.lorritra.ui2.AppHelpers;

public final class ScreenContentLambda extends FunctionBase implements Function2 {
    public final int variant;
    public final SummaryCard card;
    public final ClickAction clickAction;
    public final Modifier2 modifier;
    public final int changed;
    public final int defaults;

    public ScreenContentLambda(SummaryCard card, ClickAction clickAction, Modifier2 modifier, int changed, int defaults, int variant) {
        super(2);
        this.variant = variant;
        this.card = card;
        this.clickAction = clickAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The stored changed value, not the changedFlags argument, is passed on with bit 1 set and run
     * through updateChangedFlags; for example, 4 becomes 5 before that call.
     */
    public final void render(Composer composer, int changedFlags) {
        int variant = this.variant;
        int changed = this.changed;
        switch (variant) {
            case 0:
                ComposableLambdas.itemCard(this.card, this.clickAction, this.modifier, composer, ComposableIntrinsics.updateChangedFlags(changed | 1), this.defaults);
                return;
            default:
                AppHelpers.clickableItemCard(this.card, this.clickAction, this.modifier, composer, ComposableIntrinsics.updateChangedFlags(changed | 1), this.defaults);
                return;
        }
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                render((Composer) $composer, ((Number) $changed).intValue());
                return unit;
            default:
                render((Composer) $composer, ((Number) $changed).intValue());
                return unit;
        }
    }
}
