/*
 * Passes each profileState value of the activity's view model to a SettingsFlowCollector built
 * with 1.
 */
package app.height

import com.talsaria.solbero.ui.signupflow.SettingsActivity

suspend fun ProfileFlowCollector(activity: SettingsActivity) {
            activity.viewModel.profileState.collect(SettingsFlowCollector(activity, 1))
        }
