/*
 * Checks that NegativeFeedbackLauncher.collectFeedback reports the feedback as handled and starts
 * NegativeFeedbackActivity from the given activity. Empty IApp, IEnvironment and IDevice objects
 * fill in the review prompt's other arguments.
 */
package app.firestore.listeners

import org.junit.After
import com.talsaria.solbero.AppReset

import androidx.fragment.app.FragmentActivity
import com.github.stkent.amplify.IApp
import com.github.stkent.amplify.IDevice
import com.github.stkent.amplify.IEnvironment
import com.talsaria.bmtcore.feedback.NegativeFeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NegativeFeedbackLauncherTest {
    @After fun stopTheApp() = AppReset.afterTest()

    @Test
    fun theReviewPromptsCriticalFeedbackOpensTheFeedbackScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // as the review prompt calls its critical-feedback collector when a person says no
        val handled = NegativeFeedbackLauncher().collectFeedback(activity, object : IApp {}, object : IEnvironment {}, object : IDevice {})
        assertTrue(handled)
        // The started intent is read from the activity's shadow and must target
        // NegativeFeedbackActivity.
        assertEquals(NegativeFeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
