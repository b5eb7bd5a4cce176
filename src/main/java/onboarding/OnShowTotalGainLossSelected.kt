/*
 * Saves whether the total gain/loss is shown, treating an option equal to the localized yes string
 * as true and every other option as false. It then logs that boolean to analytics.
 */
package onboarding

import app.repo.FirebaseRepo
import com.talsaria.solbero.R
import com.google.firebase.analytics.ktx.logEvent

/**
 * Handles when the gain/loss override option is selected.
 */
class OnShowTotalGainLossSelected(private val receiver: OnboardingViewModel) : Function1<String, Unit> {
    override fun invoke(option: String) {
        val yes = receiver.resourceLoader.getString(R.string.yes_normal)
        val show = option == yes
        FirebaseRepo.saveShowTotalGainLoss(show)
        val analytics = receiver.analytics
        analytics.logEvent("onboarding_show_gain_loss_selected") {
            param("value", show.toString())
        }
    }

}
