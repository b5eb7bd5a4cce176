/*
 * Wraps a CalculatorController so that it can be registered with GenderSettings.addListener.
 */
package app.lorritra;

public final class ControllerHolder {
    public final CalculatorController controller;

    public ControllerHolder(CalculatorController controller) {
        this.controller = controller;
    }
}
