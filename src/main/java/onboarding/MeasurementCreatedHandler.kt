package onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MeasurementCreatedHandler(private val viewModel: OnboardingViewModel) :
    Function2<String, String, Unit> {

    override operator fun invoke(name: String, unit: String) {
        val measurementName: String = name
        val measurementUnit: String = unit
        // Blank or empty names are ignored, so nothing is stored and no event parameter is
        // recorded.
        if (!measurementName.isBlank()) {
            val prefs = viewModel.measurementVisibility.value.customMeasurementMap
            // The job works on a copy. Reusing an existing name replaces its unit.
            val toMutableMap = prefs.toMutableMap()
            toMutableMap.put(measurementName, measurementUnit)
            viewModel.viewModelScope.launch(
                viewModel.mainDispatcher) { OnMeasurementCreatedJob(viewModel, toMutableMap) }
            // This is recorded right after launching, without waiting for the job to finish.
            viewModel.eventParams.put(measurementName, measurementUnit)
        }
    }
}
