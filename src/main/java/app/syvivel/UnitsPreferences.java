/*
 * Contract for the metric choice: an observable flow, a current value and a setter.
 */
package app.syvivel;

import app.flow2.MutableStateFlow;

public interface UnitsPreferences {
    MutableStateFlow getMetricFlow();

    boolean isMetric();

    void setMetric(boolean isMetric);

}
