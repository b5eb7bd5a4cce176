/*
 * Builds the survey screen's composable wrappers once, at class load, by passing
 * ActionButtonContent and OnboardingScreens instances to th.a0_2.O, each with false and a fixed
 * integer key. Reading an ActionButtonContent constant first initializes that class, so its
 * instances exist before they are wrapped. Field names do not always match the label shown. For
 * example, saveLambda wraps CONFIRM_BUTTON, variant 2, which shows R.string.string_ok, and
 * closeLambda wraps NOT_NOW_BUTTON.
 */
package app.survey;

public abstract class ScreenLambdaCache {

    public static final s0.b_2 cancelButtonLambda;
    public static final s0.b_2 cancelLambdaTwo;
    public static final s0.b_2 closeLambda;
    public static final s0.b_2 commentLambda;
    public static final s0.b_2 confirmLambda;
    public static final s0.b_2 contactLambda;
    public static final s0.b_2 discardButtonLambda;
    public static final s0.b_2 doneLambda;
    public static final s0.b_2 giftLambda;
    public static final s0.b_2 okLambda;
    public static final s0.b_2 rateLambda;
    public static final s0.b_2 saveLambda;
    public static final s0.b_2 scheduleLambda;
    public static final s0.b_2 submitLambda;
    public static final s0.b_2 thankYouLambda;
    public static final s0.b_2 titleLambda;

    static {
        discardButtonLambda = th.a0_2.O(ActionButtonContent.DISCARD_BUTTON, false, -1506338352);
        // cancelButtonLambda wraps variant 6 and cancelLambdaTwo wraps variant 4; both show
        // R.string.string_cancel.
        cancelButtonLambda = th.a0_2.O(ActionButtonContent.CANCEL_BUTTON_2, false, 424787282);
        titleLambda = th.a0_2.O(OnboardingScreens.DISCARD_SURVEY, false, -1706798890);
        th.a0_2.O(OnboardingScreens.UNUSED_CONTENT_3, false, 150576102);
        confirmLambda = th.a0_2.O(ActionButtonContent.CONFIRM_BUTTON_4, false, 10171228);
        closeLambda = th.a0_2.O(ActionButtonContent.NOT_NOW_BUTTON, false, 436725726);
        rateLambda = th.a0_2.O(OnboardingScreens.GIFT_CARD_QUESTION, false, 792255842);
        giftLambda = th.a0_2.O(OnboardingScreens.GIFT_CARD_EXPLANATION, false, -1141950557);
        th.a0_2.O(OnboardingScreens.SCREEN_16, false, -31793800);
        saveLambda = th.a0_2.O(ActionButtonContent.CONFIRM_BUTTON, false, 1971515833);
        thankYouLambda = th.a0_2.O(OnboardingScreens.THANK_YOU, false, -1039446157);
        scheduleLambda = th.a0_2.O(OnboardingScreens.THANK_YOU_MESSAGE, false, -895036462);
        th.a0_2.O(OnboardingScreens.SCREEN_6, false, -1516437159);
        // okLambda, submitLambda and confirmLambda wrap variants 3, 5 and 7, which all show
        // R.string.string_ok, so they differ only in their keys.
        okLambda = th.a0_2.O(ActionButtonContent.CONFIRM_BUTTON_2, false, -402326248);
        cancelLambdaTwo = th.a0_2.O(ActionButtonContent.CANCEL_BUTTON, false, 1044254618);
        commentLambda = th.a0_2.O(OnboardingScreens.ENTER_EMAIL, false, 351486238);
        th.a0_2.O(OnboardingScreens.SCREEN_8, false, -2082913276);
        submitLambda = th.a0_2.O(ActionButtonContent.CONFIRM_BUTTON_3, false, -231442118);
        contactLambda = th.a0_2.O(OnboardingScreens.THANK_YOU_AGAIN, false, 2144215796);
        doneLambda = th.a0_2.O(OnboardingScreens.CONTACT_US, false, 2011892051);
        th.a0_2.O(OnboardingScreens.SCREEN_11, false, 170150362);
    }
}
