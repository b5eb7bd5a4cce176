/*
 * Builds a map with the same keys as the measurement name map and every value true, then launches
 * a main-dispatcher job to apply it; an empty map stays empty.
 */
package onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SelectAllMeasurementsHandler(private val viewModel: OnboardingViewModel) : Function0<Unit> {

    override operator fun invoke() {
        val visibleMap = viewModel.measurementVisibility.value.measurementNameMap
        // Marks every known measurement as selected.
        val newVisibilityMap = visibleMap.toMutableMap().mapValues { true }
        viewModel.viewModelScope.launch(
            viewModel.mainDispatcher
        ) { OnSelectAllMeasurementsJob(viewModel, newVisibilityMap) }
    }
}
