/*
 * Passes each unitsState value to a SettingsFlowCollector for the activity.
 */
package app.height

import com.talsaria.solbero.ui.signupflow.SettingsActivity

suspend fun  UnitsFlowCollector(activity: SettingsActivity) {
        activity.viewModel.unitsState.collect(SettingsFlowCollector(activity, 0))
    }
