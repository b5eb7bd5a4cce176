/*
 * Configures the interstitial decision for one request: a concurrent ramp-up fetch runs while
 * RemoteConfig values fill the manager's fields, and only after it finishes are loading and
 * showing read to choose a provider. The choice becomes an AdState stored in interstitialAd. A
 * network choice also advances the shared-preference counter and launches initAdInBackground
 * without waiting. The counter path can end early with ShowInterstitial, which skips the load.
 */
package ads

import app.valdanor.AdProvider
import app.valdanor.ValdaNorState
import app.affiliate.AffiliateConfigParser
import app.background.RemoteConfigHelper
import app.logging.AdLog
import app.settings.AdSettings
import com.talsaria.solbero.ui.affiliates.AffiliateAd
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.EOFException
import java.util.Locale
import java.util.Random

/**
 * Initializes the ad request pipeline: reads thresholds and affiliate config from
 * RemoteConfig, waits for the ramp-up flag, picks an ad provider, updates the
 * shown-ad counter in SharedPreferences and stores the resulting ad state.
 */
suspend fun InterstitialAdManager.initAdRequest(parser: AffiliateConfigParser, count: Int) {
    // Ad-free users return before any field is set, so interstitialAd keeps whatever value it had.
    if (AdSettings.isAdFree(context)) return
    AdLog.log("Starting AdRequestHelper Init")
    // Started first so the remote ramp-up lookup overlaps the config reads below; it writes
    // loading and showing.
    val rampUpRequest = adScope.async { fetchRampUpFlag() }
    interstitialAdThreshold = RemoteConfigHelper.getLong("interstitialAdThreshold").toInt()
    keywordsEnabled = RemoteConfigHelper.getBoolean("keyword_ad_target_on")
    RemoteConfigHelper.ensureInitialized()
    // Split on commas without trimming, so spaces around entries stay part of each keyword.
    keywords = RemoteConfigHelper.remoteConfig.getString("keyword_ad_target_list").split(",")
    showNativeAds = RemoteConfigHelper.getBoolean("show_native_ads")
    showAffiliates = RemoteConfigHelper.getBoolean("show_affiliates")
    RemoteConfigHelper.ensureInitialized()
    ratio = RemoteConfigHelper.remoteConfig.getDouble("affiliate_frequency")
    RemoteConfigHelper.ensureInitialized()
    val offerJson = RemoteConfigHelper.remoteConfig.getString("affiliate_offer")
    val offers = try {
        // A null parse result or an EOFException yields no offers; other parse exceptions
        // propagate to the caller.
        parser.adapter.fromJson(offerJson)?.offers ?: emptyList()
    } catch (e: EOFException) {
        emptyList()
    }
    // Only offers marked valid become AffiliateAd candidates.
    affiliateAds = offers.filter { it.valid }.map { AffiliateAd(it.title, it.subtitle, it.hopLink, it.imageUrl, it.affiliateId, it.adId) }
    // The day threshold is converted to milliseconds, so 7 days becomes 604,800,000.
    counterState = ValdaNorState(
        adsSharedPrefs.value,
        RemoteConfigHelper.getLong("ad_shown_count_threshold"),
        RemoteConfigHelper.getLong("ad_shown_days_threshold") * 86400000L
    )
    AdLog.log("Should show native ads: $showNativeAds")
    AdLog.log("Starting Awaits")
    // Must complete before loading and showing are copied below, otherwise the ramp-up gate would
    // read stale values.
    rampUpRequest.await()
    AdLog.log("Got shouldRampUpAdsRequest")
    val appContext = context
    val lang = Locale.getDefault().language
    val threshold = showAffiliates
    // Uniform in 0 until maxRetries; with maxRetries 10 and a threshold of 3, draws 0 to 3 pass
    // and draws 4 to 9 skip the ad.
    val threshValue = Random().nextInt(maxRetries)
    val adThreshold = interstitialAdThreshold
    val loadFlag = loading
    val adShown = showing
    val ratio = ratio
    val excludedIds = AdSettings.getExcludedAffiliateIds(appContext)
    val candidates = affiliateAds
    val randomDouble = kotlin.random.Random.nextDouble()
    val provider = if (loadFlag && !adShown) {
        AdLog.log("Not showing interstitial ad - shouldRamp: $loadFlag - hasMetThreshold: $adShown")
        AdProvider.NONE to null
    } else {
        if (threshValue > adThreshold) {
            AdLog.log("Not showing interstitial ad - random number greater than threshold")
            AdProvider.NONE to null
        } else {
            var matchedAffiliate: AffiliateAd? = null
            // Affiliates are tried only for English locales with affiliates enabled. With ratio
            // 0.25, roughly a quarter of draws qualify, and a pick is made only among ids not
            // excluded.
            if (lang == "en" && threshold && randomDouble <= ratio && candidates.isNotEmpty()) {
                val filteredList = candidates.filter { !excludedIds.contains(it.id) }
                matchedAffiliate = if (filteredList.isNotEmpty()) filteredList.random() else null
            }
            // With no eligible affiliate the request falls through to the network provider.
            if (matchedAffiliate != null) AdProvider.AFFILIATE to matchedAffiliate else AdProvider.NETWORK to null
        }
    }
    val affiliateAd = provider.second
    val providerObj = provider.first
    val state: AdState = if (providerObj == AdProvider.NONE) {
        AdState.Unavailable
    } else if (providerObj == AdProvider.AFFILIATE && affiliateAd != null) {
        AdState.Affiliate(affiliateAd)
    } else {
        // counter branch
        val counter = counterState
        if (counter != null) {
            val nowMillis = System.currentTimeMillis()
            val adsPrefs = counter.adsPrefs
            val counterPrefs = adsPrefs.prefs
            if (counterPrefs.getBoolean(adsPrefs.canShowDialogKey, true)) {
                val firstDate = counterPrefs.getLong(adsPrefs.firstAdShownDateKey, 0L)
                val countKey = adsPrefs.interstitialAdsShownKey
                // A stored date of 0 means no first-ad date was recorded yet.
                if (firstDate == 0L) {
                    // first ad: seed the date, then count it
                    if (counterPrefs.getLong(adsPrefs.firstAdShownDateKey, 0L) == 0L) {
                        counterPrefs.edit().putLong(adsPrefs.firstAdShownDateKey, nowMillis).apply()
                    }
                    val c1 = counterPrefs.getInt(countKey, 0)
                    counterPrefs.edit().putInt(countKey, c1 + 1).apply()
                } else {
                    val prevCount = counterPrefs.getInt(countKey, 0)
                    // Resets only when both the time window since firstDate has passed and the
                    // count exceeds its limit; otherwise the count just increments.
                    if (nowMillis > firstDate + counter.windowEndMillis && prevCount > counter.windowStartMillis) {
                        // window expired: reset date + count, set ShowInterstitial
                        counterPrefs.edit().putInt(countKey, 0)
                            .putLong(adsPrefs.firstAdShownDateKey, nowMillis).apply()
                        // Returns before the shared assignment below, so ShowInterstitial is the final
                        // state and no load is launched.
                        interstitialAd = AdState.ShowInterstitial
                        AdLog.log("Finished AdRequestHelper Init")
                        return
                    }
                    val currentCount = counterPrefs.getInt(countKey, 0)
                    counterPrefs.edit().putInt(countKey, currentCount + 1).apply()
                }
            }
        }
        // The load is not awaited: Loading is stored before the ad has loaded.
        adScope.launch { initAdInBackground(appContext, count) }
        AdState.Loading
    }
    // Assigned only after every field above has been set.
    interstitialAd = state
    AdLog.log("Finished AdRequestHelper Init")
}
