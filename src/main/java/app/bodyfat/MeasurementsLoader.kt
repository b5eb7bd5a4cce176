/*
 * Loads measurement wrappers through the view model's application and posts them into its
 * measurements LiveData.
 */
package app.bodyfat

import app.repo.MeasurementRepo

class MeasurementsLoader(private val viewModel: BodyFatCaliperViewModel) {

    suspend fun loadMeasurements() {
        // postValue allows this suspend call to run off the main thread.
        viewModel.measurements.postValue(
            MeasurementRepo.getMeasurementWrappers(
                viewModel.getApplication()
            )
        )
    }
}
