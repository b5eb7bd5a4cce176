/*
 * Toggles one measurement's visibility by copying the current name map, setting that entry to the
 * checked value, and handing the copy to OnMeasurementCheckedJob on the main dispatcher.
 */
package onboarding

import androidx.lifecycle.viewModelScope
import app.meltato.MeasurementType as DefinedMeasurement
import kotlinx.coroutines.launch

/**
 * Handles when a measurement is checked or unchecked
 */
class OnMeasurementChecked(private val receiver: OnboardingViewModel) : Function2<DefinedMeasurement, Boolean, Unit> {
    override fun invoke(meas: DefinedMeasurement, checked: Boolean) {
        // Copying keeps the map held by the current state value unchanged.
        val currentMap = receiver.measurementVisibility.value.measurementNameMap.toMutableMap()
        currentMap[meas] = checked
        receiver.viewModelScope.launch(receiver.mainDispatcher) {
            OnMeasurementCheckedJob(receiver, currentMap)
        }
    }
}
