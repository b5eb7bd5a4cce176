/*
 * Holds four static fields, each set once at class load to th.a0_2.O called on a ButtonLabelLambda
 * or WizardScreenContent singleton with false and a fixed integer, as the sibling cache classes
 * do.
 */
package app.lorritra.wizard;

public abstract class DialogComposableCache {
    public static final s0.b_2 helpButtonContent = th.a0_2.O(ButtonLabelLambda.helpButtonLabel, false, 304405360);
    public static final s0.b_2 doneButtonContent = th.a0_2.O(ButtonLabelLambda.doneButtonLabel, false, -473333923);
    public static final s0.b_2 valueLabelContent = th.a0_2.O(WizardScreenContent.valueLabel, false, 1249652168);
    public static final s0.b_2 unitsHintContent = th.a0_2.O(WizardScreenContent.unitsHintLabel, false, 1606678001);
}
