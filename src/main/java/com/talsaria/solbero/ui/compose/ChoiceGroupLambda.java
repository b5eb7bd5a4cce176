/*
 * Two-argument callback that replays one call to AppHelpers.renderPieChart. The constructor
 * captures every argument of that call along with two int flags, and each invoke redraws with the
 * same captured values and whatever composer it is given. The second invoke argument is unboxed
 * but its value is not used.
 */
package com.talsaria.solbero.ui.compose;

import app.lorritra.ui2.AppHelpers;

import java.util.List;

public final class ChoiceGroupLambda extends mh.l_2 implements lh.n_2 {
    public final int $$changed;
    public final int $$default;
    public final List $choices;
    public final String $hint;
    public final lh.a_2 $onClick;
    public final List $selectedChoices;
    public final String $subtitle;
    public final String $title;
    public final float $width;

    public ChoiceGroupLambda(lh.a_2 onClick, String title, String subtitle, String hint, List choices, List selectedChoices, float width, int changed, int defaults) {
        super(2);
        this.$onClick = onClick;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$hint = hint;
        this.$choices = choices;
        this.$selectedChoices = selectedChoices;
        this.$width = width;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.k_2 composer = (l0.k_2) composerArg;
        ((Number) changedArg).intValue();
        // The stored changed value is ORed with 1 before going through l0.a0_2.Q, so 0 becomes 1
        // and 6 becomes 7; the default flags pass through unchanged.
        AppHelpers.renderPieChart(this.$onClick, this.$title, this.$subtitle, this.$hint, this.$choices, this.$selectedChoices, this.$width, composer, l0.a0_2.Q(this.$$changed | 1), this.$$default);
        return zg.p_2.a;
    }
}
