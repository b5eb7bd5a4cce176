package app.viewmodel

import app.syvivel.MeasurementRepository

/**
 * Loads data from [MeasurementRepository] for the application and posts it to
 * the bodyFat LiveData.
 */
suspend fun BodyFatViewModel.fetchBodyFat() {
    // postValue works off the main thread; observers receive the value later.
    bodyFat.postValue(MeasurementRepository.loadTapeMeasurements(getApplication()))
}
