/*
 * Exposes a MeasurementPresenter to callers holding the implementer.
 */
package app.quickadd.contract;

public interface PresenterHolder {
    MeasurementPresenter getPresenter();
}
