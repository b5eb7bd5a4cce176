/*
 * Builds six shared ComposableLambda fields once, when the class loads. Each field wraps a content
 * object from ButtonLabelContent or HomeDialogContent, together with a fixed integer key and a
 * false flag, through ComposableLambdas.composableLambda. The first argument, not the field name,
 * tells which content each field draws. Callers read the fields directly; no method here builds a
 * lambda again.
 */
package app.summary;

import app.lorritra.ui.ComposableLambda;
import app.composables.ComposableLambdas;

public abstract class HomeComposableSingletons {
    public static final ComposableLambda summaryItemContent =
            ComposableLambdas.composableLambda(ButtonLabelContent.measurementsItem, false, 1602179914);

    public static final ComposableLambda summaryCardContent =
            ComposableLambdas.composableLambda(ButtonLabelContent.calculatedValuesItem, false, -1063418488);

    public static final ComposableLambda summaryHeaderContent =
            ComposableLambdas.composableLambda(ButtonLabelContent.stringOkLabel, false, -1144575344);

    public static final ComposableLambda summaryFooterContent =
            ComposableLambdas.composableLambda(ButtonLabelContent.stringCancelLabel, false, 172190414);

    public static final ComposableLambda bmiCardContent =
            ComposableLambdas.composableLambda(HomeDialogContent.surveyPromptContent, false, 1499598538);

    public static final ComposableLambda bodyFatCardContent =
            ComposableLambdas.composableLambda(HomeDialogContent.surveyDialogContent, false, -2136985879);

    static {
        ComposableLambdas.composableLambda(HomeDialogContent.materialThemeContent, false, 1556054209);
        ComposableLambdas.composableLambda(HomeDialogContent.defaultThemeContent, false, 1752635317);
    }
}
