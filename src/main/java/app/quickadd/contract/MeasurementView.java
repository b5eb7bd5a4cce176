/*
 * Lets a presenter show and hide a progress indicator.
 */
package app.quickadd.contract;

public interface MeasurementView {
    void showProgress();
    void hideProgress();
}
