package com.talsaria.solbero.ui.upsell

import com.talsaria.solbero.TestScreens.idle
import android.app.Application
import app.background.RemoteConfigHelper
import app.billing.BillingManager
import app.billing.BillingSetupListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.talsaria.solbero.R
import org.koin.core.context.GlobalContext

/** Test support for the billing, upsell, ads and affiliate screens, on the app's own Koin; the store starts each test empty. */
object BillingTestSupport {
    fun start(app: Application) {
        BillingClient.testPurchases.clear()
        BillingClient.testAcknowledgedTokens.clear()
        val billing = billing()
        billing.billingClient.startConnection(BillingSetupListener(billing))
        idle()
    }

    fun stop() {
        BillingClient.testPurchases.clear()
        RemoteConfigHelper.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    fun billing(): BillingManager = GlobalContext.get().get()

    /** A purchase the store holds, added by the test itself (Play's JSON, without signature). */
    fun addPurchase(productId: String, token: String) {
        BillingClient.testPurchases.add(
            Purchase("""{"productIds":["$productId"],"purchaseToken":"$token","purchaseState":1,"acknowledged":false}""", "")
        )
    }

    /** Remote Config values of the test, on top of the app's defaults XML. */
    fun remoteConfig(vararg values: Pair<String, Any>) {
        RemoteConfigHelper.remoteConfig.setDefaultsAsync(
            mapOf<String, Any>("interstitial_ad_measurement_threshold" to 10, "should_show_instructions" to true, "show_save_toast" to true) + values
        )
    }
}
