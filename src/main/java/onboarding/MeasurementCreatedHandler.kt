/*
 * Records a user-defined measurement: a non-blank name and its unit go into a copy of the custom
 * measurement map, which a main-dispatcher job receives, and into the event parameters.
 */
package onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MeasurementCreatedHandler(private val viewModel: OnboardingViewModel) :
    Function2<String, String, Unit> {

    override operator fun invoke(measurementName: String, measurementUnit: String) {
        // Blank names do nothing; a name already in the map gets the new unit.
        if (!measurementName.isBlank()) {
            val customMeasurements = viewModel.measurementVisibility.value.customMeasurementMap
            val updatedMap = customMeasurements.toMutableMap()
            updatedMap.put(measurementName, measurementUnit)
            viewModel.viewModelScope.launch(
                viewModel.mainDispatcher) { OnMeasurementCreatedJob(viewModel, updatedMap) }
            viewModel.eventParams.put(measurementName, measurementUnit)
        }
    }
}
