/*
 * Posts the measurement wrappers loaded by MeasurementRepository to the view model's messages.
 */
package app.quickadd

import app.syvivel.MeasurementRepository

class LoadUnitsCoroutine(private val viewModel: QuickAddViewModel) {
    suspend fun invoke() {
        viewModel.messages.postValue(MeasurementRepository.loadMeasurementWrappers())
    }
}
