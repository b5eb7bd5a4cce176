package com.talsaria.bmtcore.consent

import com.talsaria.solbero.AppReset

import android.os.Looper
import android.preference.PreferenceManager
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.consent2.ConsentInitializer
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

@RunWith(RobolectricTestRunner::class)
class AnalyticsAndCrashConsentActivityTest {
    @After fun stopTheApp() = AppReset.afterTest()

    @Test
    fun withNoStoredChoiceTheConsentScreenOpensAndNoThanksStoresFalse() {
        val app = RuntimeEnvironment.getApplication()
        // the start path resolves the initializer from Koin; the consent stand-in's location is unknown
        KoinJavaComponent.get<ConsentInitializer>(ConsentInitializer::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AnalyticsAndCrashConsentActivity::class.java.name, started.component?.className)

        val activity = Robolectric.buildActivity(AnalyticsAndCrashConsentActivity::class.java, started).setup().get()
        val list = activity.findViewById<RecyclerView>(androidx.preference.R.id.recycler_view)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val titles = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(android.R.id.title)?.text?.toString() }
        assertTrue(titles.contains(app.getString(R.string.consent_analytics_title)))

        activity.findViewById<Button>(R.id.no_thanks)!!.performClick()

        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertFalse(prefs.getBoolean("com.talsaria.solbero.AnalyticsName", true))
        assertFalse(prefs.getBoolean("com.talsaria.solbero.CrashReportingName", true))
        assertFalse(prefs.getBoolean("com.talsaria.solbero.FCM", true))
        assertTrue(activity.isFinishing)
    }
}
