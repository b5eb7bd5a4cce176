package app.report

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talsaria.solbero.ui.signupflow.SettingsActivity

suspend fun showBmiDetailCollector(activity: SettingsActivity) {
    // Keeps the switch in step with showBmiDetail while at least STARTED, and collects again on
    // each restart.
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.viewModel.settingFlow.collect { value ->
            activity.binding.switchShowBodyFat.isChecked = value
        }
    }
}
