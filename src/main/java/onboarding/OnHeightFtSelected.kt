/*
 * Handles a feet picker change by launching a coroutine on the view model's IO dispatcher, which
 * sets the feet on the cached height measurement at startTime and saves it. The analytics event is
 * logged right away, without waiting for the save.
 */
package onboarding

import androidx.lifecycle.viewModelScope
import app.logging.AppLogger
import com.google.firebase.analytics.ktx.logEvent
import kotlinx.coroutines.launch

/**
 * Handles when a height in ft is picked
 */
class OnHeightFtSelected(private val receiver: OnboardingViewModel) : Function1<Int, Unit> {
    override fun invoke(height: Int) {
        AppLogger.log("Height in ft selected")
        receiver.viewModelScope.launch(receiver.ioDispatcher) {
            receiver.heightFtSelected(height)
        }
        val analytics = receiver.analytics
        analytics.logEvent("onboarding_height_selected") {
            param("value", height.toString())
            param("units", "ft")
        }
    }

}

/** Body of the compiled HeightFtSelectedEffect. */
internal fun OnboardingViewModel.heightFtSelected(height: Int) {
    // Does nothing while heightMeasurement is null, for example before combineStep2Lambda has
    // cached one.
    heightMeasurement?.let { it.setFeet(height, startTime); app.repo.MeasurementRepo.saveMeasurementWrapper(it) }
}
