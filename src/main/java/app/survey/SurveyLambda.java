/*
 * Builds the composable content for a survey fragment in two layers, selected by index. Any
 * nonzero index wraps its content in Surface.show and nests a fresh index-0 instance for the same
 * fragment and compose view. Index 0 shows the survey dialog with a SwitchLambda built from that
 * fragment and view. Both layers open with the same early-return guard on the int and the
 * composer.
 */
package app.survey;

import androidx.compose.ui.platform.ComposeView;

import com.talsaria.solbero.ui.home.measurements.survey.SurveyFragment;

import app.actions.SwitchLambda;

import l0.k_2;
import l0.z_2;

import mh.l_2;

import lh.n_2;

import th.ComposableLambdas;

import z6.Surface;

import zg.p_2;

public final class SurveyLambda extends l_2 implements n_2 {

    public final int index;
    public final SurveyFragment fragment;
    public final ComposeView composeView;

    public SurveyLambda(SurveyFragment fragment, ComposeView composeview, int index) {
        super(2);
        this.index = index;
        this.fragment = fragment;
        this.composeView = composeview;
    }

    public final void render(k_2 composer, int n) {
        switch (index) {
            case 0:
                if ((n & 11) == 2) {
                    z_2 composerimpl = (z_2) composer;
                    if (composerimpl.x()) {
                        composerimpl.P();
                        return;
                    }
                }
                // Unlike the OnboardingScreens branches, this call passes null instead of the
                // static previewViewModel.
                OnboardingSurveyDialog.showSurveyDialog(new SwitchLambda(24, fragment, composeView), null, composer, 0, 2);
                return;
            default:
                if ((n & 11) == 2) {
                    z_2 composerimpl = (z_2) composer;
                    if (composerimpl.x()) {
                        composerimpl.P();
                        return;
                    }
                }
                Surface.show(false, ComposableLambdas.composableLambda(composer, -1788865271, new SurveyLambda(fragment, composeView, 0)), composer, 48, 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        // Both indices cast the composer to k_2 and the second argument to a Number narrowed to
        // int, call render and return p_2.a.
        p_2 unit;
        switch (index) {
            case 0:
                render((k_2) composer, ((Number) n).intValue());
                unit = p_2.a;
                break;
            default:
                render((k_2) composer, ((Number) n).intValue());
                unit = p_2.a;
                break;
        }
        return unit;
    }
}
