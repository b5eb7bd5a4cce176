/*
 * Checks the analytics and crash consent screen under Robolectric when the app has no stored
 * choice. Resolving the ConsentInitializer from Koin and idling the main looper leads the app to
 * start the consent activity. The test reads that intent from the shadow application and builds
 * the activity from it. It then lays out the preference list so its rows exist, and acts on the
 * rows or the No thanks button. Results are read back from default SharedPreferences and from
 * ShadowLog tags.
 */
package com.talsaria.bmtcore.consent

import com.talsaria.solbero.AppReset

import android.os.Looper
import android.preference.PreferenceManager
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.consent2.ConsentInitializer
import app.core.FirebaseEventLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talsaria.solbero.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsAndCrashConsentActivityTest {
    /**
     * Runs after every test: closes windows, stops Koin and clears the Firebase singletons, so the
     * next test boots a fresh app.
     */
    @After fun stopTheApp() = AppReset.afterTest()

    @Test
    fun withNoStoredChoiceTheConsentScreenOpensAndNoThanksStoresFalse() {
        val app = RuntimeEnvironment.getApplication()
        // the start path resolves the initializer from Koin; the consent stand-in's location is unknown
        KoinJavaComponent.get<ConsentInitializer>(ConsentInitializer::class.java)
        // Runs the posted work that starts the consent screen; without it nextStartedActivity
        // would be null.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AnalyticsAndCrashConsentActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(AnalyticsAndCrashConsentActivity::class.java, started).setup().get()
        val list = activity.findViewById<RecyclerView>(androidx.preference.R.id.recycler_view)!!
        // A RecyclerView has no child rows until measured and laid out; 1080x1920 gives room for
        // the rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val titles = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(android.R.id.title)?.text?.toString() }
        assertTrue(titles.contains(app.getString(R.string.consent_analytics_title)))

        activity.findViewById<Button>(R.id.no_thanks)!!.performClick()

        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // The default is true, so a missing key fails; only a stored false passes.
        assertFalse(prefs.getBoolean("com.talsaria.solbero.AnalyticsName", true))
        assertFalse(prefs.getBoolean("com.talsaria.solbero.CrashReportingName", true))
        assertFalse(prefs.getBoolean("com.talsaria.solbero.FCM", true))
        // Declining also closes the screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCrashSwitchTurnsCrashReportingOnAndDecliningStopsAnalytics() {
        val app = RuntimeEnvironment.getApplication()
        KoinJavaComponent.get<ConsentInitializer>(ConsentInitializer::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(AnalyticsAndCrashConsentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(androidx.preference.R.id.recycler_view)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // first throws if no laid-out row carries the crash title, so a missing row fails loudly.
        val crashRow = (0 until list.childCount).map(list::getChildAt)
            .first { it.findViewById<TextView>(android.R.id.title)?.text == app.getString(R.string.consent_crash_title) }

        crashRow.performClick()
        FirebaseCrashlytics.getInstance().log("after the crash switch")
        // The message must reach the FirebaseCrashlytics log tag once the crash switch is on.
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").any { it.msg == "after the crash switch" })

        activity.findViewById<Button>(R.id.no_thanks)!!.performClick()
        KoinJavaComponent.get<FirebaseEventLogger>(FirebaseEventLogger::class.java).logEvent("after_declining") {}
        // Once declined, an event logged through FirebaseEventLogger must not show under the
        // FirebaseAnalytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").none { "after_declining" in it.msg })
    }
}
