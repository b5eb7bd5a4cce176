/*
 * Handles an inch picker change: on the IO dispatcher it writes the inches into the cached height
 * measurement at startTime and saves it, while the analytics event tagged with units "in" is
 * logged immediately on the caller's thread.
 */
package onboarding

import androidx.lifecycle.viewModelScope
import app.logging.AppLogger
import com.google.firebase.analytics.ktx.logEvent
import kotlinx.coroutines.launch

/**
 * Handles when a height in inches is picked
 */
class OnHeightInSelected(private val receiver: OnboardingViewModel) : Function1<Int, Unit> {
    override fun invoke(height: Int) {
        AppLogger.log("Height in in selected")
        receiver.viewModelScope.launch(receiver.ioDispatcher) {
            receiver.heightInchesSelected(height)
        }
        val analytics = receiver.analytics
        analytics.logEvent("onboarding_height_selected") {
            param("value", height.toString())
            param("units", "in")
        }
    }

}

/** Body of the compiled HeightInSelectedEffect. */
internal fun OnboardingViewModel.heightInchesSelected(height: Int) {
    // When no height measurement has been cached yet, the null check makes this a no-op and
    // nothing is saved.
    heightMeasurement?.let { it.setInches(height, startTime); app.repo.MeasurementRepo.saveMeasurementWrapper(it) }
}
