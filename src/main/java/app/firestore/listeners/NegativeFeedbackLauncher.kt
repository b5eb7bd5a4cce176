/*
 * Implements the amplify feedback-collector interface by opening NegativeFeedbackActivity from the
 * given activity and returning true. The app, environment and device arguments are not used.
 */
package app.firestore.listeners

import android.app.Activity
import android.content.Intent

import com.github.stkent.amplify.IApp
import com.github.stkent.amplify.IDevice
import com.github.stkent.amplify.IEnvironment
import com.github.stkent.amplify.feedback.IFeedbackCollector
import com.talsaria.bmtcore.feedback.NegativeFeedbackActivity

class NegativeFeedbackLauncher : IFeedbackCollector {
    override fun collectFeedback(
        activity: Activity,
        info: IApp,
        state: IEnvironment,
        details: IDevice
    ): Boolean {
        activity.startActivity(Intent(activity, NegativeFeedbackActivity::class.java))
        return true
    }
}
