/*
 * Receives the result of the interstitial load and writes it into the owning helper, so showAd
 * finds either a loaded ad or null.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import timber.log.Timber

class InterstitialLoadCallback(private val owner: AdRequestHelper) :
    InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Timber.d(adError.message)
        owner.interstitialAd = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Timber.d("Ad was loaded. ${interstitialAd.responseInfo.mediationAdapterClassName}")
        owner.interstitialAd = interstitialAd
        // Without this, dismissal would never call the caller's onDismissed and a shown ad would
        // not be cleared.
        interstitialAd.fullScreenContentCallback = owner.adCallback
    }
}
