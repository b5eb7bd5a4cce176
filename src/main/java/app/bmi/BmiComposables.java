/*
 * Holds shared composable lambdas built from the BMI screen and dialog-button renderers, each
 * created under a fixed key. Other composables reuse the five public fields. The static block also
 * creates lambdas for the categories, the calculation details and both enter-screen renderings,
 * but it keeps no reference to them.
 */
package app.bmi;

import androidx.compose.runtime.internal.ComposableLambda;

import composables.ComposableLambdas;

public abstract class BmiComposables {
    public static final ComposableLambda titleLambda = ComposableLambdas.lambdaInstance(BmiScreens.TITLE, false, 1776798137);
    public static final ComposableLambda navigationIconLambda = ComposableLambdas.lambdaInstance(BmiScreens.NAVIGATION_ICON, false, 1169398359);
    public static final ComposableLambda saveLambda = ComposableLambdas.lambdaInstance(DialogButtons.SAVE, false, 865029461);
    public static final ComposableLambda learnMoreLambda = ComposableLambdas.lambdaInstance(DialogButtons.LEARN_MORE, false, 1283474090);
    public static final ComposableLambda dontShowLambda = ComposableLambdas.lambdaInstance(DialogButtons.DONT_SHOW, false, 915980897);

    static {
        ComposableLambdas.lambdaInstance(BmiScreens.CATEGORIES, false, -1393609327);
        ComposableLambdas.lambdaInstance(BmiScreens.CALCULATION_DETAILS, false, 326819104);
        ComposableLambdas.lambdaInstance(BmiScreens.ENTER_SCREEN, false, -595879497);
        ComposableLambdas.lambdaInstance(BmiScreens.ENTER_SCREEN_ALT, false, -174802498);
    }
}
