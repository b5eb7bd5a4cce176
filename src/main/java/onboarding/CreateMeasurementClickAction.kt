package onboarding

import androidx.compose.runtime.MutableState
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import kotlin.jvm.internal.Lambda

/**Action run when the Create New Measurement button is clicked.*/
class CreateMeasurementClickAction(val analytics: FirebaseAnalytics, val selected: MutableState<Boolean>): Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        analytics.logEvent("onboarding_create_meas_button") {}
        // This action only sets the flag to true, never back to false.
        selected.value = true
    }
}
