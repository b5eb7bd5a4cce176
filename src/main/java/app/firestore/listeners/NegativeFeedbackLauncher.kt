package app.firestore.listeners

import android.app.Activity
import android.content.Intent

import com.talsaria.bmtcore.feedback.NegativeFeedbackActivity

class NegativeFeedbackLauncher : ka.c_2 {
    /**
     * Ignores every argument, always starts the feedback activity and returns true.
     */
    override fun a(
        activity: Activity,
        info: ja.a_2,
        state: ja.b_2,
        details: l5.c_2
    ): Boolean {
        activity.startActivity(Intent(activity, NegativeFeedbackActivity::class.java))
        return true
    }
}
