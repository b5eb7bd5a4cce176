package app.report

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talsaria.solbero.ui.signupflow.SettingsActivity

suspend fun showBodyFatSwitchCollector(activity: SettingsActivity) {
    // Keeps the switch in step with showBodyFat while at least STARTED, and collects again on
    // each restart.
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.viewModel.bodyFatVisibleFlow.collect { value ->
            activity.binding.switchShowBodyFat.isChecked = value
        }
    }
}
