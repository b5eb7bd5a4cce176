/*
 * Checks what AdRequestHelper does on leaving a screen: no ad, an affiliate offer or the nudge,
 * depending on remote-config values and preferences. Each case builds a fresh helper and waits for
 * its init job. It then calls showAd with three callbacks that each record a label, and reads the
 * shown-ads counter from the "Prefs" preferences. Billing support starts before each test and
 * stops after it, and AppReset runs after it too.
 */
package ads

import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.AppReset

import android.app.Activity
import android.content.Context
import app.affiliate.OffersProvider
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.affiliates.AffiliateAd
import com.talsaria.solbero.ui.upsell.BillingTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdRequestHelperTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("Prefs", Context.MODE_PRIVATE)
    private val offer =
        """{"offers":[{"title":"Scale","subtitle":"A smart scale","hopLink":"https://shop.example/scale","imageUrl":"https://shop.example/scale.png","affiliateId":7,"adId":3,"enabled":true}]}"""

    @Before
    fun start() = BillingTestSupport.start(app)

    @After
    fun stop() = BillingTestSupport.stop()

    /** What showAd did on leaving a screen, once the helper's decision is made. */
    private fun leave(): String {
        // A new helper is built on each call, so each decision starts from the config and
        // preferences set just before it.
        val helper = AdRequestHelper(app, R.string.quick_add_activity_interstitial_ad_unit_id, GlobalContext.get().get<OffersProvider>())
        // showAd is called only after initJob completes and the main looper is idle, so the
        // decision it acts on is already made.
        TestScreens.waitFor("the ad decision") { helper.initJob!!.isCompleted }
        TestScreens.idle()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var shown = ""
        // The callbacks stand for leaving with no ad, the nudge and an affiliate ad. The label
        // left in shown is what the test compares.
        helper.showAd(activity, { shown = "dismissed" }, { shown = "nudge" }, { ad: AffiliateAd -> shown = "affiliate ${ad.title}" })
        return shown
    }

    private fun networkAdsCounted() = prefs.getInt("interstitialAdsShown", 0)

    @Test
    fun noAdIsAskedForAPaidTierWhileRampUpIsNotMetOrAboveTheThreshold() {
        // The preference under add_boolean_preference_key is set to true with a high threshold.
        // The expected result is still no ad and no count. The file is then cleared so that later
        // steps start without it.
        BillingTestSupport.remoteConfig("interstitialAdThreshold" to 999)
        app.getSharedPreferences(app.getString(R.string.preferences_filename), Context.MODE_PRIVATE).edit()
            .putBoolean(app.getString(R.string.add_boolean_preference_key), true).commit()
        assertEquals("dismissed", leave())
        assertEquals(0, networkAdsCounted())
        app.getSharedPreferences(app.getString(R.string.preferences_filename), Context.MODE_PRIVATE).edit().clear().commit()

        // Ramp-up on and nobody has met the threshold (no user: not met)
        BillingTestSupport.remoteConfig("interstitialAdThreshold" to 999, "should_ramp_up_ads" to true)
        assertEquals("dismissed", leave())
        assertEquals(0, networkAdsCounted())

        // The draw 0..999 is never <= -1; always <= 999 (then the network ad is asked and counted; AdMob has no fill)
        BillingTestSupport.remoteConfig("interstitialAdThreshold" to -1)
        assertEquals("dismissed", leave())
        assertEquals(0, networkAdsCounted())
        BillingTestSupport.remoteConfig("interstitialAdThreshold" to 999)
        assertEquals("dismissed", leave())
        assertEquals(1, networkAdsCounted())
    }

    @Test
    fun anAffiliateOfferIsShownUnlessItsAffiliateIsBlocked() {
        BillingTestSupport.remoteConfig(
            "interstitialAdThreshold" to 999, "show_affiliates" to true, "affiliate_frequency" to 1.0, "affiliate_offer" to offer
        )
        // With these values the test expects the one offer in the JSON, titled Scale, to be shown
        // instead of a network ad.
        assertEquals("affiliate Scale", leave())

        // Listing the offer's affiliateId 7 in affiliate_block_list leaves no offer to show. The
        // helper then asks for a network ad, which counts once.
        app.getSharedPreferences(app.getString(R.string.preferences_filename), Context.MODE_PRIVATE).edit()
            .putString("affiliate_block_list", "7").commit()
        assertEquals("dismissed", leave())
        assertEquals(1, networkAdsCounted())
    }

    @Test
    fun pastTheShownCountAndDaysTheNudgeReplacesTheAdAndTheCountStartsAgain() {
        BillingTestSupport.remoteConfig("interstitialAdThreshold" to 999, "ad_shown_count_threshold" to 3, "ad_shown_days_threshold" to 1)
        // Two days in milliseconds, which is past the 1-day threshold set above.
        val twoDaysAgo = System.currentTimeMillis() - 2 * 86_400_000L
        prefs.edit().putInt("interstitialAdsShown", 3).putLong("firstInterstitalAdShownDate", twoDaysAgo).commit()
        assertEquals("dismissed", leave()) // 3 is not past 3: counted
        assertEquals(4, networkAdsCounted())

        // The count is now 4, past 3, and the first-shown date is over a day old. So the nudge
        // shows and the counter goes back to 0.
        assertEquals("nudge", leave())
        assertEquals(0, networkAdsCounted())
    }
}
