/*
 * Maps the picked body fat option label to a BodyFatMethod by comparing it with localized option
 * strings. It saves the result through FirebaseRepo and logs the raw label to analytics.
 */
package onboarding

import app.repo.FirebaseRepo
import com.talsaria.solbero.R
import app.meltato.BodyFatMethod
import com.google.firebase.analytics.ktx.logEvent

/**
 * Handles when a body fat calculation option is selected
 */
class OnBodyFatMethodSelected(private val receiver: OnboardingViewModel) : Function1<String, Unit> {
    override fun invoke(method: String) {
        val bodyFatMethod: BodyFatMethod = FirebaseRepo.run {
            val res = receiver.resourceLoader
            val caliper = res.getString(R.string.caliper_select_option)
            val navy = res.getString(R.string.navy_select_option)
            val manual = res.getString(R.string.manual_select_option)
            // The caliper label maps to JACKSON and the navy label to NAVY; any other string
            // becomes MANUAL.
            when (method) {
                caliper -> BodyFatMethod.JACKSON
                navy -> BodyFatMethod.NAVY
                else -> BodyFatMethod.MANUAL
            }.apply {
                saveBodyFatCalcMethod(this)
            }
        }
        val analytics = receiver.analytics
        analytics.logEvent("onboarding_body_fat_selected") {
            param("value", method)
        }
    }

}
