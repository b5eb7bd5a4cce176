/*
 * Base activity that intercepts the first back or up navigation to show an ad through adManager
 * before leaving. actionHandled is the shared flag: once it is set, later back or up presses leave
 * normally, and it is also set at once when there is no adManager. showAd receives callbacks for
 * finishing, for showing a remove-ads nudge dialog when a counter snapshot is supplied, and for
 * opening an affiliate ad screen. Each nudge button logs an analytics event and finishes.
 * onDestroy cancels the manager's init job and clears its dismissal callback.
 */
package app.listeners

import ads.AdRequestHelper
import app.core.FirebaseEventLogger
import android.content.DialogInterface
import android.content.Intent
import android.view.MenuItem
import app.ads.ValdaNorSnapshot
import app.solbero.sync.NoOpIntentLambda5
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.affiliates.AffiliateAd
import com.talsaria.solbero.ui.affiliates.AffiliateInterstitialAdActivity
import com.talsaria.solbero.ui.upsell.UpSellActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import timber.log.Timber
import org.koin.android.ext.android.inject

open class AdNudgeActivity : BaseActivity() {
    /**
     * Null means leaving shows no ad; onDestroy resets it to null.
     */
    var adManager: AdRequestHelper? = null
    var actionHandled: Boolean = false

    val analytics: FirebaseEventLogger by inject()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Home is the toolbar up button; it repeats the back-press logic but returns true so the
        // menu event counts as consumed.
        if (item.itemId == android.R.id.home) {
            if (adManager == null || actionHandled) {
                actionHandled = true
                // This calls the parent's onBackPressed directly, bypassing this class's override,
                // so the ad check does not run a second time.
                super.onBackPressed()
                return true
            } else {
                // A later up press leaves instead of showing the ad again
                actionHandled = true
                adManager?.showAd(
                    this,
                    { finish() },
                    { counter -> if (counter != null) showAdNudge(counter) },
                    ::showAffiliateAd
                )
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (adManager == null || actionHandled) {
            super.onBackPressed()
        } else {
            actionHandled = true // A later back press leaves instead of showing the ad again
            adManager?.showAd(
                this,
                { finish() },
                { counter -> if (counter != null) showAdNudge(counter) },
                ::showAffiliateAd
            )
        }
    }

    /**
     * Sets the flag, passes the ad to AffiliateInterstitialAdActivity under the "affiliate_ad"
     * extra, and finishes so this screen is left behind.
     */
    private fun showAffiliateAd(ad: AffiliateAd) {
        actionHandled = true
        startActivity(
            Intent(
                this,
                AffiliateInterstitialAdActivity::class.java
            ).also { it.putExtra("affiliate_ad", ad) }
        )
        finish()
    }

    private fun showAdNudge(counter: ValdaNorSnapshot) {
        analytics.logBundleEvent("ad_nudge_shown")
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(getString(R.string.remove_ads))
        builder.setMessage(getString(R.string.ad_removal_nudge))
        // "Dismiss forever" asks the snapshot's store to disable the dialog, then closes and
        // finishes like the other buttons.
        builder.setNeutralButton(getString(R.string.dismiss_forever)) { dialog, _ ->
            counter.store.disableDialog()
            dialog.dismiss()
            analytics.logBundleEvent("ad_nudge_dismiss")
            finish()
        }
        builder.setPositiveButton(getString(R.string.string_ok)) { dialog, _ ->
            val intent = Intent(this, UpSellActivity::class.java)
            NoOpIntentLambda5.invoke(intent)
            startActivity(intent, null)
            dialog.dismiss()
            analytics.logBundleEvent("ad_nudge_ok")
            finish()
        }
        val onCancel = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            analytics.logBundleEvent("ad_nudge_cancel")
            finish()
        }
        // Negative button: cancel text and listener set on the dialog parameters
        builder.setNegativeButton(R.string.string_cancel, onCancel)
        builder.show()
    }

    override fun onDestroy() {
        // Cancels the pending init job and drops the onAdDismissed reference to this activity
        // before it is destroyed.
        adManager?.let {
            it.initJob?.cancel()
            it.onAdDismissed = null
            Timber.d("Cancelling coroutine")
        }
        adManager = null
        super.onDestroy()
    }
}
