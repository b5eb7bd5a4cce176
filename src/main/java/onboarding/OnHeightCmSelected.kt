package onboarding

import androidx.lifecycle.viewModelScope
import app.logging.AppLogger
import com.google.firebase.analytics.ktx.logEvent
import kotlinx.coroutines.launch

/**
 * Handles when a height in cm is picked
 */
class OnHeightCmSelected(private val receiver: OnboardingViewModel) : Function1<Int, Unit> {
    override fun invoke(height: Int) {
        AppLogger.log("Height in cm selected")
        // Saving runs on the IO dispatcher in the view model's scope and is not awaited, so the
        // event below may log first.
        receiver.viewModelScope.launch(receiver.ioDispatcher) {
            receiver.heightCmSelected(height)
        }
        val analytics = receiver.analytics
        analytics.logEvent("onboarding_height_selected") {
            param("value", height.toString())
            param("units", "cm")
        }
    }

}

/** Body of the compiled HeightCmSelectedEffect: the picked value at startTime, then saved. */
internal fun OnboardingViewModel.heightCmSelected(height: Int) {
    heightMeasurement?.let { it.eventList[startTime] = height.toFloat(); app.repo.MeasurementRepo.saveMeasurementWrapper(it) }
}
