/*
 * Tests the remove-ads nudge that AdNudgeActivity shows on leaving a screen once the ad limits are
 * passed. ScreenWithExitAd gives the activity an ad manager like the app's measurement screens.
 * Each test sets the remote config thresholds, writes preferences past them, opens the screen,
 * waits for its ad decision and presses back. The tests then check the dialog, what its buttons
 * start, the canShowDialog preference and that the screen finishes.
 */
package app.listeners

import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.AppReset

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ads.AdRequestHelper
import app.affiliate.OffersProvider
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.upsell.BillingTestSupport
import com.talsaria.solbero.ui.upsell.UpSellActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A measurement screen as the app's ones are built on AdNudgeActivity (those screens are other parts, not built yet). */
class ScreenWithExitAd : AdNudgeActivity() {
    /**
     * The ad manager is set after super.onCreate, using the quick-add interstitial unit and the
     * offers provider from Koin.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adManager = AdRequestHelper(this, R.string.quick_add_activity_interstitial_ad_unit_id, GlobalContext.get().get<OffersProvider>())
    }
}

@RunWith(RobolectricTestRunner::class)
class AdNudgeActivityTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("Prefs", Context.MODE_PRIVATE)

    @Before
    fun start() {
        BillingTestSupport.start(app)
        // Counts and days thresholds of 3 and 1 are what limitReached() exceeds.
        BillingTestSupport.remoteConfig("interstitialAdThreshold" to 999, "ad_shown_count_threshold" to 3, "ad_shown_days_threshold" to 1)
    }

    @After
    fun stop() = BillingTestSupport.stop()

    /**
     * Records 5 ads shown, the first two days ago. That passes both thresholds: 5 > 3 shown and 2
     * > 1 days. commit() writes synchronously before the screen reads it.
     */
    private fun limitReached() =
        prefs.edit().putInt("interstitialAdsShown", 5).putLong("firstInterstitalAdShownDate", System.currentTimeMillis() - 2 * 86_400_000L).commit()

    /** Opens the screen, waits for its ad decision and presses back. */
    private fun leaveScreen(): ScreenWithExitAd {
        val activity = Robolectric.buildActivity(ScreenWithExitAd::class.java).setup().get()
        // Pressing back before initJob completes would leave the ad decision unmade.
        TestScreens.waitFor("the ad decision") { activity.adManager!!.initJob!!.isCompleted }
        activity.onBackPressed()
        TestScreens.idle()
        return activity
    }

    @Test
    fun leavingPastTheAdLimitShowsTheRemoveAdsNudgeWhoseOkOpensTheUpsell() {
        limitReached()
        val activity = leaveScreen()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.ad_removal_nudge), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // OK must start UpSellActivity and finish the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestScreens.idle()

        assertEquals(UpSellActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun dismissForeverStopsTheNudgeOnLaterExits() {
        limitReached()
        val first = leaveScreen()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        TestScreens.idle()
        assertTrue(first.isFinishing)
        assertFalse(prefs.getBoolean("canShowDialog", true))

        limitReached()
        // Clearing the latest dialog means a null result afterwards proves the second exit showed
        // no nudge.
        ShadowDialog.reset()
        val second = leaveScreen()
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertTrue(second.isFinishing) // no nudge: the network ad is asked, AdMob has no fill, the screen closes
    }
}
