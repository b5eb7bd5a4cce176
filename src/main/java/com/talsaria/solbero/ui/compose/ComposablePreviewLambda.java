/*
 * Draws one of four fixed previews, chosen by the id given at construction: ids 0 and 1 show the
 * confirm dialog with two do-nothing callbacks, and ids 2 and 3 show a two-option toggle group
 * starting on "Choice 1". invoke unboxes the change flags, casts the composer and hands both to
 * content, then returns zg.p_2.a. Each public static field holds one instance.
 */
package com.talsaria.solbero.ui.compose;

import app.flow.a0_2;

import app.lorritra.ui2.AppHelpers;

import l0.z_2;

public final class ComposablePreviewLambda extends mh.l_2 implements lh.n_2 {
    public static final ComposablePreviewLambda alertPreview = new ComposablePreviewLambda(0);
    public static final ComposablePreviewLambda alertPreviewAlt = new ComposablePreviewLambda(1);
    public static final ComposablePreviewLambda choicePreview = new ComposablePreviewLambda(2);
    public static final ComposablePreviewLambda choicePreviewAlt = new ComposablePreviewLambda(3);
    public final int $id;

    public ComposablePreviewLambda(int id) {
        super(2);
        this.$id = id;
    }

    public final void content(l0.k_2 composer, int changed) {
        switch (this.$id) {
            case 0:
                // When changed masked with 11 equals 2 and the composer's x() is true, P() is
                // called and nothing is drawn; changed 2 gives 2 & 11 = 2 and may skip, while
                // changed 3 gives 3 and always draws. The same check opens every case.
                if ((changed & 11) == 2) {
                    if (((z_2) composer).x()) {
                        ((z_2) composer).P();
                        return;
                    }
                }
                // Both alert previews pass true, null and the fixed ints 438 and 8 as they are;
                // they differ only in which pair of no-op callbacks they pass.
                AppHelpers.showConfirmDialog(NoOpUnitLambda.INSTANCE, NoOpUnitLambdaTwo.INSTANCE, true, null, composer, 438, 8);
                return;
            case 1:
                if ((changed & 11) == 2) {
                    if (((z_2) composer).x()) {
                        ((z_2) composer).P();
                        return;
                    }
                }
                AppHelpers.showConfirmDialog(NoOpUnitLambdaThree.INSTANCE, NoOpUnitLambdaFour.INSTANCE, true, null, composer, 438, 8);
                return;
            case 2:
                if ((changed & 11) == 2) {
                    if (((z_2) composer).x()) {
                        ((z_2) composer).P();
                        return;
                    }
                }
                // The starting value "Choice 1" is one of the two listed options, and the callback
                // only checks the chosen string and returns.
                AppHelpers.renderToggleGroup(null, "Choice 1", a0_2.O0(new String[]{"Choice 1", "Choice 2"}), ChoiceChangeLambda.INSTANCE, composer, 3504, 1);
                return;
            // Any id other than 0, 1 or 2 lands here, so an id above 3 draws the same as id 3.
            default:
                if ((changed & 11) == 2) {
                    if (((z_2) composer).x()) {
                        ((z_2) composer).P();
                        return;
                    }
                }
                AppHelpers.renderToggleGroup(null, "Choice 1", a0_2.O0(new String[]{"Choice 1", "Choice 2"}), ChoiceChangeLambdaTwo.INSTANCE, composer, 3504, 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        zg.p_2 unit = zg.p_2.a;
        // Every branch forwards in the same way; only content tells the ids apart.
        switch (this.$id) {
            case 0:
                content((l0.k_2) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                content((l0.k_2) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                content((l0.k_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                content((l0.k_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
