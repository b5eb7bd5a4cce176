/*
 * Collects profile state through ProfileFlowCollector while the activity is at least STARTED;
 * collection is cancelled on stop and restarted on each later start.
 */
package app.height

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talsaria.solbero.ui.signupflow.SettingsActivity

suspend fun ProfileLifecycleCollector(activity: SettingsActivity) {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ProfileFlowCollector(activity)
            }
        }
