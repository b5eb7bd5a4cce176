/*
 * Supplies seventeen shared two-argument composable callbacks, one per index from 0 to 16. Each
 * draws one fixed piece of the survey flow: a text line from a string resource, a progress
 * indicator, the survey dialog bound to the static previewViewModel, or a dialog from DialogsKt
 * wired to no-op callbacks. invoke unpacks the composer and an int and forwards both to render,
 * which switches on index. Every branch of render starts with the same early-return check on the
 * int and the composer.
 */
package app.survey;

import com.talsaria.solbero.R;

import app.flow.a0_2;

import app.flow.transform.NavigationItemComposable;

import app.flow.transform.ProgressIndicator;

import l0.k_2;
import l0.z_2;

import dc.IntValueConverter;

import mh.l_2;

import lh.n_2;

import zg.p_2;

public final class OnboardingScreens extends l_2 implements n_2 {

    /**
     * Selects the branch in render; any value of 16 or more draws the confirm dialog.
     */
    public final int index;

    public OnboardingScreens(int index) {
        super(2);
        this.index = index;
    }

    /**
     * Every branch begins with the same guard. n masked with 11 must equal exactly 2, meaning bit
     * 1 is set and bits 0 and 3 are clear; only then is the composer cast to z_2 and x()
     * consulted. If x() is true, P() is called and the branch returns without drawing. For
     * example, n = 6 gives 6 & 11 = 2 and reaches x(), while n = 0 or n = 10 skips the check and
     * draws.
     */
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
                // Index 0 shows the onboarding_survey_title string, resolved by a0_2.k1 against
                // the current composer, as text with every other argument left null or zero.
                NavigationItemComposable.Text(a0_2.k1(R.string.onboarding_survey_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,null, null, composer, 0, 0, 131070);
                return;
            case 1:
                if ((n & 11) == 2) {
                    z_2 composerimpl = (z_2) composer;
                    if (composerimpl.x()) {
                        composerimpl.P();
                        return;
                    }
                }
                // Index 1 draws a progress indicator whose first argument is read from
                // IntValueConverter.getValue() each time this branch runs.
                ProgressIndicator.show(IntValueConverter.getValue(), null, null, 0L, composer, 48, 12);
                return;
            case 2:
                if ((n & 11) == 2) {
                    z_2 composerimpl = (z_2) composer;
                    if (composerimpl.x()) {
                        composerimpl.P();
                        return;
                    }
                }
                // Index 2 shows the survey dialog with the static previewViewModel and
                // NoOpCallbackA; only the callback separates it from index 3.
                OnboardingSurveyDialog.showSurveyDialog(NoOpCallbackA.INSTANCE, OnboardingSurveyDialog.previewViewModel, composer, 70, 0);
                return;
            case 3:
                if ((n & 11) == 2) {
                    z_2 composerimpl = (z_2) composer;
                    if (composerimpl.x()) {
                        composerimpl.P();
                        return;
                    }
                }
                // Index 3 is the same dialog as index 2, with NoOpCallbackB in place of
                // NoOpCallbackA.
                OnboardingSurveyDialog.showSurveyDialog(NoOpCallbackB.INSTANCE, OnboardingSurveyDialog.previewViewModel, composer, 70, 0);
                return;
            case 4:
                if ((n & 11) == 2) {
                    z_2 composerimpl = (z_2) composer;
                    if (composerimpl.x()) {
                        composerimpl.P();
                        return;
                    }
                }
                // Index 4 shows the thank_you string; index 9 renders exactly the same text.
                NavigationItemComposable.Text(a0_2.k1(R.string.thank_you, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 5:
                if ((n & 11) == 2) {
                    z_2 composerimpl = (z_2) composer;
                    if (composerimpl.x()) {
                        composerimpl.P();
                        return;
                    }
                }
                // Index 5 shows the thank_you_message string as text.
                NavigationItemComposable.Text(a0_2.k1(R.string.thank_you_message, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 6:
                if ((n & 11) == 2) {
                    z_2 composerimpl = (z_2) composer;
                    if (composerimpl.x()) {
                        composerimpl.P();
                        return;
                    }
                }
                // Index 6 shows the OK dialog with NoOpCallbackC as its only callback.
                DialogsKt.OkDialog(NoOpCallbackC.INSTANCE, composer, 6);
                return;
            case 7:
                if ((n & 11) == 2) {
                    z_2 composerimpl = (z_2) composer;
                    if (composerimpl.x()) {
                        composerimpl.P();
                        return;
                    }
                }
                // Index 7 shows the enter_your_email string as text.
                NavigationItemComposable.Text(a0_2.k1(R.string.enter_your_email, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 8:
                if ((n & 11) == 2) {
                    z_2 composerimpl = (z_2) composer;
                    if (composerimpl.x()) {
                        composerimpl.P();
                        return;
                    }
                }
                // Index 8 shows the email dialog with IgnoreStringCallback first, NoOpCallbackD
                // second and null as the third argument.
                DialogsKt.EmailDialog(IgnoreStringCallback.INSTANCE, NoOpCallbackD.INSTANCE, null, composer, 438);
                return;
            case 9:
                if ((n & 11) == 2) {
                    z_2 composerimpl = (z_2) composer;
                    if (composerimpl.x()) {
                        composerimpl.P();
                        return;
                    }
                }
                // Index 9 repeats the thank_you text of index 4, so THANK_YOU and THANK_YOU_AGAIN
                // render identically.
                NavigationItemComposable.Text(a0_2.k1(R.string.thank_you, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 10:
                if ((n & 11) == 2) {
                    z_2 composerimpl = (z_2) composer;
                    if (composerimpl.x()) {
                        composerimpl.P();
                        return;
                    }
                }
                // Index 10, the CONTACT_US instance, shows the thank_you_we_will_contact_you
                // string.
                NavigationItemComposable.Text(a0_2.k1(R.string.thank_you_we_will_contact_you, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 11:
                if ((n & 11) == 2) {
                    z_2 composerimpl = (z_2) composer;
                    if (composerimpl.x()) {
                        composerimpl.P();
                        return;
                    }
                }
                // Index 11 shows the info dialog wired to NoOpCallbackE.
                DialogsKt.InfoDialog(NoOpCallbackE.INSTANCE, composer, 6);
                return;
            case 12:
                if ((n & 11) == 2) {
                    z_2 composerimpl = (z_2) composer;
                    if (composerimpl.x()) {
                        composerimpl.P();
                        return;
                    }
                }
                // Index 12 shows the discard_survey string as text.
                NavigationItemComposable.Text(a0_2.k1(R.string.discard_survey, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 13:
                if ((n & 11) == 2) {
                    z_2 composerimpl = (z_2) composer;
                    if (composerimpl.x()) {
                        composerimpl.P();
                        return;
                    }
                }
                // Index 13 shows the discard dialog with NoOpCallbackF and NoOpCallbackG as its
                // two callbacks.
                DialogsKt.DiscardDialog(NoOpCallbackF.INSTANCE, NoOpCallbackG.INSTANCE, composer, 54);
                return;
            case 14:
                if ((n & 11) == 2) {
                    z_2 composerimpl = (z_2) composer;
                    if (composerimpl.x()) {
                        composerimpl.P();
                        return;
                    }
                }
                // Index 14 shows the want_a_gift_card string as text.
                NavigationItemComposable.Text(a0_2.k1(R.string.want_a_gift_card, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 15:
                if ((n & 11) == 2) {
                    z_2 composerimpl = (z_2) composer;
                    if (composerimpl.x()) {
                        composerimpl.P();
                        return;
                    }
                }
                // Index 15 shows the gift_card_explanation string as text.
                NavigationItemComposable.Text(a0_2.k1(R.string.gift_card_explanation, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            // Reached by index 16 and by any larger index; all of them show the confirm dialog
            // with NoOpCallbackH and NoOpCallbackI.
            default:
                if ((n & 11) == 2) {
                    z_2 composerimpl = (z_2) composer;
                    if (composerimpl.x()) {
                        composerimpl.P();
                        return;
                    }
                }
                DialogsKt.ConfirmDialog(NoOpCallbackH.INSTANCE, NoOpCallbackI.INSTANCE, composer, 54);
                return;
        }
    }

    /**
     * Every index takes the same path, so the switch does not change the result. The first
     * argument is cast to k_2, and the second must be a Number, which is narrowed to int. p_2.a is
     * returned every time. A second argument that is not a Number throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object n) {
        p_2 unit;
        switch (index) {
            case 0:
                render((k_2) composer, ((Number) n).intValue());
                unit = p_2.a;
                break;
            case 1:
                render((k_2) composer, ((Number) n).intValue());
                unit = p_2.a;
                break;
            case 2:
                render((k_2) composer, ((Number) n).intValue());
                unit = p_2.a;
                break;
            case 3:
                render((k_2) composer, ((Number) n).intValue());
                unit = p_2.a;
                break;
            case 4:
                render((k_2) composer, ((Number) n).intValue());
                unit = p_2.a;
                break;
            case 5:
                render((k_2) composer, ((Number) n).intValue());
                unit = p_2.a;
                break;
            case 6:
                render((k_2) composer, ((Number) n).intValue());
                unit = p_2.a;
                break;
            case 7:
                render((k_2) composer, ((Number) n).intValue());
                unit = p_2.a;
                break;
            case 8:
                render((k_2) composer, ((Number) n).intValue());
                unit = p_2.a;
                break;
            case 9:
                render((k_2) composer, ((Number) n).intValue());
                unit = p_2.a;
                break;
            case 10:
                render((k_2) composer, ((Number) n).intValue());
                unit = p_2.a;
                break;
            case 11:
                render((k_2) composer, ((Number) n).intValue());
                unit = p_2.a;
                break;
            case 12:
                render((k_2) composer, ((Number) n).intValue());
                unit = p_2.a;
                break;
            case 13:
                render((k_2) composer, ((Number) n).intValue());
                unit = p_2.a;
                break;
            case 14:
                render((k_2) composer, ((Number) n).intValue());
                unit = p_2.a;
                break;
            case 15:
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

    public static final OnboardingScreens SURVEY_TITLE;

    public static final OnboardingScreens SCREEN_1;

    public static final OnboardingScreens SCREEN_2;

    public static final OnboardingScreens SCREEN_3;

    public static final OnboardingScreens THANK_YOU;

    public static final OnboardingScreens THANK_YOU_MESSAGE;

    public static final OnboardingScreens SCREEN_6;

    public static final OnboardingScreens ENTER_EMAIL;

    public static final OnboardingScreens SCREEN_8;

    public static final OnboardingScreens THANK_YOU_AGAIN;

    public static final OnboardingScreens CONTACT_US;

    public static final OnboardingScreens SCREEN_11;

    public static final OnboardingScreens DISCARD_SURVEY;

    public static final OnboardingScreens SCREEN_13;

    public static final OnboardingScreens GIFT_CARD_QUESTION;

    public static final OnboardingScreens GIFT_CARD_EXPLANATION;

    public static final OnboardingScreens SCREEN_16;

    static {
        SURVEY_TITLE = new OnboardingScreens(0);
        SCREEN_1 = new OnboardingScreens(1);
        SCREEN_2 = new OnboardingScreens(2);
        SCREEN_3 = new OnboardingScreens(3);
        THANK_YOU = new OnboardingScreens(4);
        THANK_YOU_MESSAGE = new OnboardingScreens(5);
        SCREEN_6 = new OnboardingScreens(6);
        ENTER_EMAIL = new OnboardingScreens(7);
        SCREEN_8 = new OnboardingScreens(8);
        THANK_YOU_AGAIN = new OnboardingScreens(9);
        CONTACT_US = new OnboardingScreens(10);
        SCREEN_11 = new OnboardingScreens(11);
        DISCARD_SURVEY = new OnboardingScreens(12);
        SCREEN_13 = new OnboardingScreens(13);
        GIFT_CARD_QUESTION = new OnboardingScreens(14);
        GIFT_CARD_EXPLANATION = new OnboardingScreens(15);
        SCREEN_16 = new OnboardingScreens(16);
    }
}
