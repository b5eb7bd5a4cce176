/*
 * Stores the arguments of one of four composable calls and replays them when invoked with a
 * composer and an int. Each constructor fixes kind and puts its arguments into the shared fields,
 * so what a field holds depends on kind rather than on its name; for kind 2, for example,
 * $stateChange holds the third SummaryUiItem. invoke unboxes the int and calls render, which casts
 * the fields back to the types the matching constructor took and forwards them together with the
 * composer.
 */
package app.dispatch;

import java.util.List;

import app.effects.BlurState;

import app.summary.SummaryUiItem;

import app.analytics.StringLoader;

import app.lorritra.ui2.AppHelpers;

import lh.Function1;
import lh.Function2;

import mh.Lambda;

import zg.Unit;

// Several composable lambdas share this class; kind selects which body runs.
public final class ComposableLambda extends Lambda implements Function2 {
    /**
     * Fixed per constructor: 0 for the transition form, 1 for the BlurState form, 2 for the
     * SummaryUiItem form and 3 for the list form; render sends 3 to its default branch.
     */
    public final int kind;
    public final Object $child;
    public final Object $source;
    public final Object $stateChange;
    public final Object $this_SimpleAnimatedVisibility;
    public final x0.o_2 $modifier;
    /**
     * Forwarded by render with bit 0 set; $changed1 below is forwarded unchanged.
     */
    public final int $changed;
    public final int $changed1;

    public ComposableLambda(u.r1_2 transition, x0.o_2 modifier, u.b0_2 animationSpec, Function1 function1, lh.o_2 content, int i, int i2) {
        super(2);
        this.kind = 0;
        this.$child = transition;
        this.$modifier = modifier;
        this.$source = animationSpec;
        this.$stateChange = function1;
        this.$this_SimpleAnimatedVisibility = content;
        this.$changed = i;
        this.$changed1 = i2;
    }

    public ComposableLambda(x0.o_2 modifier, List list, Function1 function1, Function1 function12, StringLoader stringLoader, int i, int i2) {
        super(2);
        this.kind = 3;
        this.$modifier = modifier;
        this.$child = list;
        this.$stateChange = function1;
        this.$source = function12;
        this.$this_SimpleAnimatedVisibility = stringLoader;
        this.$changed = i;
        this.$changed1 = i2;
    }

    public ComposableLambda(BlurState blurState, String str, x0.o_2 modifier, String str2, Function1 function1, int i, int i2) {
        super(2);
        this.kind = 1;
        this.$child = blurState;
        this.$source = str;
        this.$modifier = modifier;
        this.$this_SimpleAnimatedVisibility = str2;
        this.$stateChange = function1;
        this.$changed = i;
        this.$changed1 = i2;
    }

    public ComposableLambda(SummaryUiItem summaryUiItem, SummaryUiItem summaryUiItem2, SummaryUiItem summaryUiItem3, lh.a_2 action, x0.o_2 modifier, int i, int i2) {
        super(2);
        this.kind = 2;
        this.$child = summaryUiItem;
        this.$source = summaryUiItem2;
        this.$stateChange = summaryUiItem3;
        this.$this_SimpleAnimatedVisibility = action;
        this.$modifier = modifier;
        this.$changed = i;
        this.$changed1 = i2;
    }

    public final void render(l0.k_2 composer, int i) {
        x0.o_2 modifier = this.$modifier;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 pass $changed | 1 directly, while kinds 2 and 3 first pass it
                // through l0.a0_2.Q; with $changed = 6 the value before Q is 7.
                th.a0_2.e((u.r1_2) this.$child, modifier, (u.b0_2) this.$source, (Function1) this.$stateChange,
                        (lh.o_2) this.$this_SimpleAnimatedVisibility, composer, this.$changed | 1, this.$changed1);
                return;
            case 1:
                uc.a0_2.h((BlurState) this.$child, (String) this.$source, modifier,
                        (String) this.$this_SimpleAnimatedVisibility, (Function1) this.$stateChange, composer,
                        this.$changed | 1, this.$changed1);
                return;
            case 2:
                AppHelpers.showBodyCompositionCard((SummaryUiItem) this.$child, (SummaryUiItem) this.$source,
                        (SummaryUiItem) this.$stateChange, (lh.a_2) this.$this_SimpleAnimatedVisibility, modifier,
                        composer, l0.a0_2.Q(this.$changed | 1), this.$changed1);
                return;
            default:
                // Here $stateChange holds the constructor's function1 and $source its function12,
                // so they reach e0.l1_2.r in the order the constructor received them.
                List list = (List) this.$child;
                e0.l1_2.r(modifier, list, (Function1) this.$stateChange, (Function1) this.$source,
                        (StringLoader) this.$this_SimpleAnimatedVisibility, composer, l0.a0_2.Q(this.$changed | 1),
                        this.$changed1);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        render((l0.k_2) obj, ((Number) obj2).intValue());
        return unit;
    }
}
