/*
 * States that init sets and showAd dispatches on; Affiliate carries the chosen ad.
 */
package ads

import com.talsaria.solbero.ui.affiliates.AffiliateAd

sealed class AdState {
    object Loading : AdState()
    object Unavailable : AdState()
    object ShowInterstitial : AdState()
    data class Affiliate(val affiliateAd: AffiliateAd) : AdState()
}
