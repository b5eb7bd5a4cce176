/*
 * Holds eight static fields. Each is set once at class load to the result of th.a0_2.O, called on
 * one label singleton with the flag false and its own fixed integer. Five fields use
 * ButtonLabelLambda instances and three use WizardScreenContent instances, so what each label
 * draws is decided in those classes.
 */
package app.lorritra.wizard;

public abstract class ButtonComposableCache {
    public static final s0.b_2 defaultMeasurementsHeaderContent = th.a0_2.O(ButtonLabelLambda.defaultMeasurementsHeader, false, -1039859600);
    public static final s0.b_2 selectAllButtonContent = th.a0_2.O(ButtonLabelLambda.selectAllButtonLabel, false, 470397308);
    public static final s0.b_2 createMeasurementButtonContent = th.a0_2.O(ButtonLabelLambda.createMeasurementButtonLabel, false, 544385125);
    public static final s0.b_2 navyMeasurementsHeaderContent = th.a0_2.O(ButtonLabelLambda.navyMeasurementsHeader, false, -366842890);
    public static final s0.b_2 confirmButtonContent = th.a0_2.O(ButtonLabelLambda.confirmButtonLabel, false, 1101576673);
    public static final s0.b_2 createMeasurementTitleContent = th.a0_2.O(WizardScreenContent.createMeasurementTitle, false, 943851635);
    public static final s0.b_2 enterNameHintContent = th.a0_2.O(WizardScreenContent.enterNameHintLabel, false, -1497490110);
    public static final s0.b_2 unitsLabelContent = th.a0_2.O(WizardScreenContent.unitsLabel, false, 846881259);
}
