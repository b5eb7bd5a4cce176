/*
 * Seven shared instances each fix a variant. invoke casts its arguments and passes them to
 * content, which branches on that variant to draw an icon, one of four text strings, or one of two
 * full home-screen previews. Every branch starts with the same early-exit test on changed. The
 * preview branches build their own HomeScreenState and NoOpScreenTracker and pass singleton
 * callbacks, so they draw from values created right there.
 */
package app.summary;

import com.talsaria.solbero.R;

import app.analytics.NoOpScreenTracker;
import app.ui.layout.ComposeReflectionUtils;
import app.flow.transform.f2_2;
import app.flow.transform.j7_2;
import l0.t2_2;

// Composable contents for the home dialogs and previews, selected by variant.
public final class HomeDialogContent extends mh.l_2 implements lh.n_2 {
    public static final HomeDialogContent infoIcon = new HomeDialogContent(0);
    public static final HomeDialogContent infoTitle = new HomeDialogContent(1);
    public static final HomeDialogContent totalGainLossExplanation = new HomeDialogContent(2);
    public static final HomeDialogContent surveyPromptTitle = new HomeDialogContent(3);
    public static final HomeDialogContent surveyPromptText = new HomeDialogContent(4);
    public static final HomeDialogContent homeScreenPreview = new HomeDialogContent(5);
    public static final HomeDialogContent homeScreenPreviewAlt = new HomeDialogContent(6);
    /**
     * Selects the branch in content; any value other than 0 to 5 draws the second preview.
     */
    public final int variant;

    public HomeDialogContent(int variant) {
        super(2);
        this.variant = variant;
    }

    public final void content(l0.k_2 composer, int changed) {
        switch (variant) {
            case 0:
                {
                    // nothing changed and the composer may skip this group
                    if ((changed & 0xb) == 2) {
                        l0.z_2 composerImpl = (l0.z_2) composer;
                        if (composerImpl.x()) {
                            composerImpl.P();
                            return;
                        }
                    }
                    // The icon comes from dc.a_2.N(), and its fourth drawing argument is e() on a
                    // value read from the composer through g0.c0_2.a; the ints 48 and 4 are passed
                    // unchanged.
                    g1.e_2 icon = dc.a_2.N();
                    t2_2 colorsLocal = g0.c0_2.a;
                    f2_2.b(icon, null, null, ((g0.a0_2) ((l0.z_2) composer).k(colorsLocal)).e(), composer, 48, 4);
                    return;
                }
            case 1:
                // The mask 0xb keeps bits 0, 1 and 3, so the test holds only with bit 1 set and
                // bits 0 and 3 clear. For example, changed = 6 gives 6 & 0xb = 2 and may exit
                // early, while changed = 10 gives 10 and always draws. The exit also needs x() on
                // the composer to return true, after which P() is called.
                if ((changed & 0xb) == 2) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                // Text branches 1 to 4 differ only in the string resource and share the argument
                // list used by the button labels.
                j7_2.b(bk.a0_2.k1(R.string.info_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 2:
                if ((changed & 0xb) == 2) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                j7_2.b(bk.a0_2.k1(R.string.total_gain_loss_explanation, composer), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 3:
                if ((changed & 0xb) == 2) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                j7_2.b(bk.a0_2.k1(R.string.survey_prompt_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 4:
                if ((changed & 0xb) == 2) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                j7_2.b(bk.a0_2.k1(R.string.survey_dialog_prompt_text, composer), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 5:
                {
                    if ((changed & 0xb) == 2) {
                        l0.z_2 composerImpl = (l0.z_2) composer;
                        if (composerImpl.x()) {
                            composerImpl.P();
                            return;
                        }
                    }
                    // A new state and tracker are built each time this branch runs, so the preview
                    // starts from the same fresh values on each run.
                    HomeScreenState homeScreenState = new HomeScreenState(false, 63);
                    NoOpScreenTracker noOpScreenTracker = new NoOpScreenTracker();
                    // The two preview branches pass the same state, flags and ints and differ only
                    // in which singleton callbacks fill the action slots; the fourth argument is
                    // null in both.
                    ComposeReflectionUtils.HomeScreen(homeScreenState, true, NoOpAction.INSTANCE, null, EmptyAction.INSTANCE,
                            EmptyActionAlt.INSTANCE, EmptyActionB.INSTANCE, EmptyActionC.INSTANCE, NoOpStringConsumer.INSTANCE,
                            NoOpStringConsumerAlt.INSTANCE, noOpScreenTracker, true, UnitAction.INSTANCE, composer,
                            920347064, 432, 8);
                    return;
                }
            default:
                {
                    if ((changed & 0xb) == 2) {
                        l0.z_2 composerImpl = (l0.z_2) composer;
                        if (composerImpl.x()) {
                            composerImpl.P();
                            return;
                        }
                    }
                    HomeScreenState homeScreenState2 = new HomeScreenState(false, 63);
                    NoOpScreenTracker noOpScreenTracker2 = new NoOpScreenTracker();
                    // Variant 6 and any unknown variant use the second callback set, ending with
                    // ResetAction where variant 5 passes UnitAction.
                    ComposeReflectionUtils.HomeScreen(homeScreenState2, true, NoOpAction2.INSTANCE, null, EmptyAction2.INSTANCE,
                            UnitLambdaOne.INSTANCE, UnitLambdaTwo.INSTANCE, NonNullStringLambdaOne.INSTANCE,
                            NonNullStringLambdaTwo.INSTANCE, UnitLambdaThree.INSTANCE, noOpScreenTracker2, true,
                            ResetAction.INSTANCE, composer, 920347064, 432, 8);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        zg.p_2 unit = zg.p_2.a;
        switch (variant) {
            case 0:
                content((l0.k_2) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                content((l0.k_2) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                content((l0.k_2) composer, ((Number) changed).intValue());
                return unit;
            case 3:
                content((l0.k_2) composer, ((Number) changed).intValue());
                return unit;
            case 4:
                content((l0.k_2) composer, ((Number) changed).intValue());
                return unit;
            case 5:
                content((l0.k_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                content((l0.k_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
