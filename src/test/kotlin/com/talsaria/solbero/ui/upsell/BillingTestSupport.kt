package com.talsaria.solbero.ui.upsell

import android.app.Application
import android.content.Context
import android.os.Looper
import app.affiliate.OffersProvider
import app.affiliate.ui.AffiliateConfigViewModel
import app.ads.SharedPrefsValdaNorStore
import app.background.RemoteConfigHelper
import app.billing.BillingManager
import app.billing.BillingSetupListener
import app.core.AndroidResourceLoader
import app.core.FirebaseEventLogger
import app.core.ResourceLoader
import app.profile.PurchaseStateViewModel
import app.profile.UpsellViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.FirebaseApp
import com.squareup.moshi.Moshi
import com.talsaria.solbero.R
import org.junit.Assert.fail
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/**
 * Test support for the billing, upsell, ads and affiliate screens. TEMPORARY: the manifest names no
 * Application yet, so the definitions these screens resolve are started here as app/di/AppModules.kt,
 * app/di2/AppModules2.kt and app/di2/LogInModule.kt (OffersProviderSingleton) declare them, and the
 * billing connection is started as SolbeRoApplication.onCreate starts it.
 */
object BillingTestSupport {
    fun start(app: Application) {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        BillingClient.testPurchases.clear()
        BillingClient.testAcknowledgedTokens.clear()
        stopKoin()
        startKoin {
            androidContext(app)
            modules(module {
                single { FirebaseEventLogger(androidContext()) }
                single { BillingManager(androidApplication()) }
                single<ResourceLoader> { AndroidResourceLoader(androidApplication()) }
                single { androidContext().getSharedPreferences("Prefs", Context.MODE_PRIVATE) }
                single { SharedPrefsValdaNorStore(get()) }
                single { OffersProvider(Moshi.Builder().build()) }
                viewModel { UpsellViewModel(get(), get()) }
                viewModel { PurchaseStateViewModel(get()) }
                viewModel { AffiliateConfigViewModel(get(), androidApplication()) }
            })
        }
        val billing = billing()
        billing.billingClient.startConnection(BillingSetupListener(billing))
        idle()
    }

    fun stop() {
        BillingClient.testPurchases.clear()
        RemoteConfigHelper.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        stopKoin()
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

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }
}
