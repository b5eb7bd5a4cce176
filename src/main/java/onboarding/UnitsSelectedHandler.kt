/*
 * Applies the unit system picked during onboarding. It compares the label with the metric string
 * and stores the result in the units repository. When a height measurement is present, it updates
 * and saves it. It then logs the raw label as an analytics event.
 */
package onboarding

import app.repo.MeasurementRepo
import com.talsaria.solbero.R
import com.google.firebase.analytics.ktx.logEvent

class UnitsSelectedHandler(private val viewModel: OnboardingViewModel) : Function1<String, Unit> {

    override operator fun invoke(selectedUnits: String) {
        // Any label that does not exactly match the metric string counts as non-metric.
        val metric = selectedUnits == viewModel.resourceLoader.getString(R.string.metric)
        viewModel.unitsRepo.setIsMetric(metric)
        val heightMeasurement = viewModel.heightMeasurement
        // Height units become 1 for metric and 2 otherwise. This is skipped when heightMeasurement
        // is null.
        if (heightMeasurement != null) {
            if (metric) {
                heightMeasurement.setHeightUnits(1)
            } else {
                heightMeasurement.setHeightUnits(2)
            }
        }
        val savedHeight = viewModel.heightMeasurement
        if (savedHeight != null) {
            MeasurementRepo.saveMeasurementWrapper(savedHeight)
        }
        viewModel.firebaseAnalytics.logEvent("onboarding_units_selected") { param("value", selectedUnits) }
    }
}
