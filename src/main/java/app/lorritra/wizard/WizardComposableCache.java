/*
 * Holds four static fields set at class load from th.a0_2.O, the same way as the other cache
 * classes, for the top bar, its title and two button labels.
 */
package app.lorritra.wizard;

public abstract class WizardComposableCache {
    public static final s0.b_2 appNameTitleContent = th.a0_2.O(WizardScreenContent.appNameTitle, false, -755128736);
    public static final s0.b_2 topBarContent = th.a0_2.O(WizardScreenContent.topBar, false, 1327123620);
    public static final s0.b_2 nextButtonContent = th.a0_2.O(ButtonLabelLambda.nextButtonLabel, false, -1720602584);
    public static final s0.b_2 okButtonContent = th.a0_2.O(ButtonLabelLambda.okButtonLabel, false, -1656005261);

    static {
        // The result for wizardPreview is not kept in a field; the call only runs once when the
        // class initializes.
        th.a0_2.O(WizardScreenContent.wizardPreview, false, 1946382854);
    }
}
