/*
 * Mirrors bmiVisibleFlow onto the BMI switch. Collection runs only while the activity is at least
 * STARTED and restarts on each start.
 */
package app.report

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talsaria.solbero.ui.signupflow.SettingsActivity

suspend fun showBmiSwitchCollector(activity: SettingsActivity) {
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.viewModel.bmiVisibleFlow.collect { value ->
            activity.binding.switchShowBmi.isChecked = value
        }
    }
}
