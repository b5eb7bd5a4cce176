/*
 * Opens the affiliate interstitial with an ad passed as an intent extra and checks that its title
 * is among the Compose texts. It then finds the node showing the localized "don't show" string and
 * invokes its click action. Finally it checks that the ad's number was written to the block-list
 * preference and that the activity is finishing. Billing test support is started before each test
 * and stopped after it.
 */
package com.talsaria.solbero.ui.affiliates

import com.talsaria.solbero.TestScreens.composeRoot
import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.AppReset

import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.upsell.BillingTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AffiliateInterstitialAdActivityTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = BillingTestSupport.start(app)

    @After
    fun stop() = BillingTestSupport.stop()

    @Test
    fun theOfferIsShownAndDontShowAgainBlocksItsAffiliate() {
        // The fifth argument, 7, is the value later expected as the whole block-list preference.
        val ad = AffiliateAd("Scale", "A smart scale", "https://shop.example/scale", "https://shop.example/scale.png", 7, 3)
        val intent = Intent(app, AffiliateInterstitialAdActivity::class.java).putExtra("affiliate_ad", ad)
        val activity = Robolectric.buildActivity(AffiliateInterstitialAdActivity::class.java, intent).setup().get()
        TestScreens.idle()
        val nodes = composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
        // Collects every Text entry of the merged semantics tree as plain strings, and the same
        // list serves as the failure message.
        val texts = nodes.flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
        assertTrue(texts.toString(), "Scale" in texts)

        val dontShow = nodes.first { n ->
            n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == app.getString(R.string.affiliate_dont_show) }
        }
        // The click action runs on the UI thread, and the looper is idled after it, so the
        // preference write and finish() happen before the checks.
        activity.runOnUiThread { dontShow.config[SemanticsActions.OnClick].action!!.invoke() }
        TestScreens.idle()

        val prefs = app.getSharedPreferences(app.getString(R.string.preferences_filename), Context.MODE_PRIVATE)
        assertEquals("7", prefs.getString("affiliate_block_list", null))
        assertTrue(activity.isFinishing)
    }
}
