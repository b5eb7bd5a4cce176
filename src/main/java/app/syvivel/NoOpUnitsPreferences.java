/*
 * Constant units preferences: getMetricFlow builds a new flow holding true on each call, while
 * isMetric always returns false and setMetric ignores its argument.
 */
package app.syvivel;

import app.flow2.MutableStateFlow;
import app.flow2.StateFlowFactory;

public final class NoOpUnitsPreferences implements UnitsPreferences {
    @Override // app.syvivel.UnitsPreferences
    public MutableStateFlow getMetricFlow() {
        return StateFlowFactory.create(true);
    }

    @Override // app.syvivel.UnitsPreferences
    public boolean isMetric() {
        return false;
    }

    @Override // app.syvivel.UnitsPreferences
    public void setMetric(boolean isMetric) {
    }
}
