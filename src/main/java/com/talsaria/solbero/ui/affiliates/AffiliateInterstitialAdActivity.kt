/*
 * Shows one affiliate ad, passed in under the "affiliate_ad" extra, through the Compose
 * AffiliateAdScreen. It logs an impression to Firebase Analytics and wires two callbacks. Closing
 * logs a close event with the whole seconds shown. Blocking adds the affiliate id to a
 * comma-separated list in shared preferences. Both callbacks end by going back, and so does a
 * missing ad.
 */
package com.talsaria.solbero.ui.affiliates

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import app.affiliate.ui.AffiliateAdScreen
import app.affiliate.ui.AffiliateConfigViewModel
import com.talsaria.solbero.R
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel

class AffiliateInterstitialAdActivity : AppCompatActivity() {
    /**
     * Koin resolves this view model lazily; its application and affiliateIds feed the block-list
     * update.
     */
    private val configViewModel: AffiliateConfigViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val ad = intent.getParcelableExtra<AffiliateAd>("affiliate_ad")
        // This is taken once, before the content is set, so time shown counts from activity
        // creation and not from any recomposition.
        val adEnterTime = System.currentTimeMillis()
        var impressionLogged = false

        setContent {
            // The view model comes from Koin, kept in the activity's view-model store
            val adConfigViewModel = configViewModel

            if (ad == null) {
                onBackPressed()
            } else {
                fun doOnClose() {
                    val adExitTime = System.currentTimeMillis()
                    // Integer division keeps whole seconds only: 2,900 ms shown gives 2.
                    val timeShown = (adExitTime - adEnterTime) / 1000

                    val eventParams = Bundle()
                    with(eventParams) {
                        putString("ad_id", ad.adId.toString())
                        putString("affiliate_id", ad.affiliateId.toString())
                        putLong("time_shown_sec", timeShown)
                    }

                    firebaseAnalytics.logEvent("affiliate_ad_close", eventParams)
                    onBackPressed()
                }

                fun doOnBlockList(affiliateId: Int) {
                    val application: Application = adConfigViewModel.getApplication()
                    val affiliateBlockList = adConfigViewModel.affiliateIds
                    val sharedPreferences = application.getSharedPreferences(
                        application.getString(R.string.preferences_filename),
                        Context.MODE_PRIVATE
                    )
                    // The current ids are copied and the new one is appended with no duplicate
                    // check. For example, affiliateIds [3, 7] with id 9 stores "3,7,9".
                    val newList = affiliateBlockList.toMutableList()
                    newList.add(affiliateId)
                    val newListString = newList.joinToString(",")
                    with(sharedPreferences.edit()) {
                        putString("affiliate_block_list", newListString)
                        // apply() commits the edit in memory and writes to disk in the background,
                        // so going back does not wait for the write.
                        apply()
                    }
                    onBackPressed()
                }

                // The impression is logged only once for this screen, not on each recomposition.
                val eventParams = Bundle()
                with(eventParams) {
                    putString("ad_id", ad.adId.toString())
                    putString("affiliate_id", ad.affiliateId.toString())
                }

                // The flag is declared in onCreate, outside the composable content, so its value
                // holds across recompositions.
                if (!impressionLogged) {
                    impressionLogged = true
                    firebaseAnalytics.logEvent("affiliate_ad_impression", eventParams)
                }

                AffiliateAdScreen(ad, ::doOnClose, ::doOnBlockList)
            }
        }
    }
}
