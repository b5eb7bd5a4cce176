/*
 * Tests the upsell screen under Robolectric against the billing stub. Before each test,
 * BillingTestSupport empties the stub's store and connects the app's BillingManager, and after
 * each test it empties the store again. The first test waits for both prices, then taps both buy
 * buttons. The stub's flow always reports a cancel, so the tier, the ad-free state and the screen
 * stay unchanged. The second test puts an unacknowledged gold purchase in the store and runs the
 * in-app purchase query itself through ProductDetailsCallbacks. It waits until the stub records
 * the token as acknowledged, then checks the results.
 */
package com.talsaria.solbero.ui.upsell

import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.AppReset

import android.content.Context
import android.widget.Button
import app.core.MembershipLevel
import app.util.isAdFree
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import app.billing.ProductDetailsCallbacks
import com.talsaria.solbero.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpSellActivityTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = BillingTestSupport.start(app)

    @After
    fun stop() = BillingTestSupport.stop()

    @Test
    fun upsellShowsBothPricesAndABuyThatIsNotPaidLeavesTheTierUnpaid() {
        val activity = Robolectric.buildActivity(UpSellActivity::class.java).setup().get()
        val gold = activity.findViewById<Button>(R.id.purchaseGoldButton)!!
        val silver = activity.findViewById<Button>(R.id.purchaseSilverButton)!!
        // The stub prices any product id starting with gold at $4.99 and any other id at $1.99, so
        // these two texts mean both product queries have come back.
        TestScreens.waitFor("the prices") { gold.text == "$4.99" && silver.text == "$1.99" }

        gold.performClick()
        silver.performClick()
        TestScreens.idle()

        assertEquals(MembershipLevel.NONE, BillingTestSupport.billing().tierStateFlow.value)
        assertFalse(isAdFree(app))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aGoldPurchaseFoundOnResumeIsRecordedAcknowledgedAndClosesTheUpsell() {
        val activity = Robolectric.buildActivity(UpSellActivity::class.java).setup().get()
        // The store was emptied before setup, so any purchase query the screen ran while opening
        // saw nothing; only the query below can find this purchase.
        BillingTestSupport.addPurchase("gold", "token-gold")

        // The purchase query MainActivity.onResume runs (MainActivity is not in the build yet)
        val billing = BillingTestSupport.billing()
        val callback = ProductDetailsCallbacks(billing)
        billing.billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { result, purchases -> callback.handlePurchases(result, purchases) }
        TestScreens.waitFor("the acknowledgement") { "token-gold" in BillingClient.testAcknowledgedTokens }

        assertEquals(MembershipLevel.GOLD, billing.tierStateFlow.value)
        assertTrue(app.getSharedPreferences(app.getString(R.string.preferences_filename), Context.MODE_PRIVATE).getBoolean("gold_purchase_key", false))
        assertTrue(isAdFree(app))
        assertTrue(activity.isFinishing)
    }
}
