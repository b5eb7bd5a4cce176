package onboarding

import app.repo.MeasurementRepo
import com.talsaria.solbero.R
import com.google.firebase.analytics.ktx.logEvent

class UnitsSelectedHandler(private val viewModel: OnboardingViewModel) : Function1<String, Unit> {

    override operator fun invoke(selectedUnits: String) {
        // Any text other than the exact metric string counts as non-metric.
        val metric = selectedUnits == viewModel.resourceLoader.getString(R.string.metric)
        viewModel.unitsRepo.setIsMetric(metric)
        val measurementDialog = viewModel.measurementDialog
        // Height units become 1 for metric and 2 otherwise. This is skipped when measurementDialog
        // is null.
        if (measurementDialog != null) {
            if (metric) {
                measurementDialog.setHeightUnits(1)
            } else {
                measurementDialog.setHeightUnits(2)
            }
        }
        val measurementDialog2 = viewModel.measurementDialog
        if (measurementDialog2 != null) {
            MeasurementRepo.saveMeasurementWrapper(measurementDialog2)
        }
        // Logs the raw selected display string as the "value" parameter.
        viewModel.firebaseAnalytics.logEvent("onboarding_units_selected") { param("value", selectedUnits) }
    }
}
