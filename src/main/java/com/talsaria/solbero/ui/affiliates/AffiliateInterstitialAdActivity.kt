package com.talsaria.solbero.ui.affiliates

import aj.t_2
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.activity.m_2
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.affiliate.ui.AffiliateAdScreen
import app.affiliate.ui.AffiliateConfigViewModel
import com.talsaria.solbero.R
import com.google.firebase.analytics.FirebaseAnalytics
import k0.h_2

class AffiliateInterstitialAdActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Null when the launching intent lacks the extra, which is handled below by leaving the
        // screen.
        val ad = intent.getParcelableExtra<AffiliateAd>("affiliate_ad")
        val adEnterTime = System.currentTimeMillis()

        b.e.a(this, m_2.O(-1438671740, { composer: h_2, changed: Int ->
            if ((changed and 0xb) == 2 && composer.i()) {
                composer.C()
            } else {
                // Resolve the view model through Koin, remembered across recompositions
                composer.u(1509148312)
                val owner = k4.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val koinApplication = t_2.i
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val scope = koinApplication.a.b
                composer.u(-3686552)
                val changedKeys = composer.H(null) or composer.H(null)
                var viewModel = composer.v()
                // The view model is created only when nothing is remembered yet. After that the
                // remembered instance is reused.
                if (changedKeys || viewModel == h_2.a_2.a) {
                    val viewModelClass = AffiliateConfigViewModel::class
                    val factory = ah.a_2.B(owner, viewModelClass, scope)
                    viewModel = ViewModelProvider(owner, factory).get(viewModelClass.java)
                    composer.n(viewModel)
                }
                composer.G()
                composer.G()
                val adConfigViewModel = viewModel as AffiliateConfigViewModel

                if (ad == null) {
                    // With no ad there is nothing to show, so the screen is dismissed.
                    onBackPressed()
                } else {
                    fun doOnClose() {
                        val adExitTime = System.currentTimeMillis()
                        // Integer division truncates, so 2,999 ms is reported as 2 seconds.
                        val timeShown = (adExitTime - adEnterTime) / 1000

                        val eventParams = jd.a_2()
                        with(eventParams) {
                            a("ad_id", ad.adId.toString())
                            a("affiliate_id", ad.affiliateId.toString())
                            a.putLong("time_shown_sec", timeShown)
                        }

                        firebaseAnalytics.a(eventParams.a, "affiliate_ad_close")
                        onBackPressed()
                    }

                    fun doOnBlockList(affiliateId: Int) {
                        val application: Application = adConfigViewModel.getApplication()
                        val affiliateBlockList = adConfigViewModel.affiliateIds
                        val sharedPreferences = application.getSharedPreferences(
                            application.getString(R.string.preferences_filename),
                            Context.MODE_PRIVATE
                        )
                        // Works on a copy so the view model's list stays unchanged. An id already
                        // present is appended again.
                        val newList = affiliateBlockList.toMutableList()
                        newList.add(affiliateId)
                        // Stored as comma-separated ids, so [3, 7] becomes "3,7".
                        val newListString = newList.joinToString(",")
                        with(sharedPreferences.edit()) {
                            putString("affiliate_block_list", newListString)
                            apply()
                        }
                        onBackPressed()
                    }

                    // This runs on every composition of this branch, so recomposition logs the
                    // impression again.
                    val eventParams = jd.a_2()
                    with(eventParams) {
                        a("ad_id", ad.adId.toString())
                        a("affiliate_id", ad.affiliateId.toString())
                    }

                    firebaseAnalytics.a(eventParams.a, "affiliate_ad_impression")

                    AffiliateAdScreen(ad, ::doOnClose, ::doOnBlockList, composer, 0)
                }
            }
        }, true))
    }
}
