/*
 * Serves as a value field's savedStateListener. It shows the message as a short toast only when
 * the adapter's showSaveToast flag is on, then updates the tracker state to ReadyToSeeSurvey every
 * time.
 */
package app.quickadd

import android.widget.Toast
import app.onboarding.UnitSystem
import org.koin.java.KoinJavaComponent
import tracking.EventTracker

class SaveToastCallback(
    private val adapter: QuickAddAdapter,
    private val holder: QuickAddViewHolder
) : (String) -> Unit {

    override fun invoke(message: String) {
        if (adapter.showSaveToast) {
            Toast.makeText(
                holder.valueEdit!!.context,
                message,
                Toast.LENGTH_SHORT
            ).show()
        }
        KoinJavaComponent.get<EventTracker>(EventTracker::class.java).updateState(UnitSystem.ReadyToSeeSurvey)
    }

}
