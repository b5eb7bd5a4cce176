/*
 * Builds three composable wrappers once, when the class is first loaded, by passing a content
 * instance, false and a fixed integer key to th.a0_2.O. textButtonLambda wraps SAVE_BUTTON, so it
 * shows the save label.
 */
package app.survey;

public abstract class ButtonLambdaCache {

    public static final s0.b_2 primaryButtonLambda;
    public static final s0.b_2 secondaryButtonLambda;
    public static final s0.b_2 textButtonLambda;

    static {
        primaryButtonLambda = th.a0_2.O(OnboardingScreens.PRIMARY_BUTTON, false, 1242278619);
        secondaryButtonLambda = th.a0_2.O(OnboardingScreens.SECONDARY_BUTTON, false, -2118064007);
        textButtonLambda = th.a0_2.O(ActionButtonContent.SAVE_BUTTON, false, -1282805335);
        th.a0_2.O(OnboardingScreens.UNUSED_CONTENT, false, 1947262191);
        th.a0_2.O(OnboardingScreens.UNUSED_CONTENT_2, false, 2012953782);
    }
}
