/*
 * Decides once, at construction, what kind of interstitial slot to offer, then serves it through
 * showAd. The init coroutine reads an ad-free flag and remote-config values, fetches a per-user
 * ramp-up flag in parallel, builds the affiliate list and a frequency limiter, then makes a random
 * draw and stores the result in adState. On the network path it either gives the slot to the
 * limiter's prompt or starts a main-thread load whose callback fills interstitialAd. Until initJob
 * finishes, adState is still Unavailable, so callers can join initJob before calling showAd.
 */
package ads

import android.app.Activity
import android.content.Context
import app.ads.ValdaNorSnapshot
import app.ads.SharedPrefsValdaNorStore
import app.ads.AdsSource
import app.affiliate.OffersProvider
import app.background.RemoteConfigHelper
import app.calculation.getSnapshotSuspend
import app.calculation.getValueOrNull
import app.core.FirebaseEventLogger
import app.repo.FirebaseRepo
import app.util.getPurchasedAffiliateIds
import app.util.isAdFree
import com.talsaria.solbero.affiliate.AffiliateOffer
import com.talsaria.solbero.ui.affiliates.AffiliateAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.io.EOFException
import java.util.Locale
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AdRequestHelper(
    private val context: Context,
    adUnitResId: Int,
    private val affiliateConfigParser: OffersProvider
) : KoinComponent {
    /**
     * Set by InterstitialLoadCallback when a load succeeds; cleared when a load fails or the ad
     * starts showing, so it is non-null only while a loaded ad waits to be shown.
     */
    var interstitialAd: InterstitialAd? = null
    private var shouldRampUpAds = false
    private var hasMetAdThreshold = false
    private var showNativeAds = false
    private var showAffiliates = false
    private var affiliateFrequency = 0.0
    private val adHistory: SharedPrefsValdaNorStore by inject()
    private var frequencyLimiter: ValdaNorSnapshot? = null
    /**
     * Replaced on every showAd call, so a dismissal always reaches the callback from the most
     * recent call.
     */
    var onAdDismissed: (() -> Unit)? = null
    private var affiliateAds: List<AffiliateAd> = listOf()
    private val scope = CoroutineScope(Dispatchers.IO)
    var initJob: Job? = null
    /**
     * Written from the IO coroutine and read by showAd on the caller's thread; the volatile write
     * makes the final state visible there.
     */
    @Volatile
    private var adState: AdState = AdState.Unavailable
    private var adsDisabled: Boolean = false
    private val logger: FirebaseEventLogger by inject()
    /**
     * The draw at 132 yields 0..999, so the default threshold of 333 lets 334 of 1000 draws, about
     * 33.4%, pass.
     */
    private val randomBound = 1000
    private var interstitialThreshold = 333
    private var keywordTargeting = false
    private var keywords: List<String> = emptyList()

    /**
     * Attached to each loaded ad at load time; its dismissal hook is how the caller's onDismissed
     * runs after a network ad.
     */
    val adCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            Timber.d("Ad was dismissed.")
            onAdDismissed?.invoke()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            Timber.d("Ad failed to show.")
        }

        override fun onAdShowedFullScreenContent() {
            Timber.d("Ad showed fullscreen content.")
            interstitialAd = null
        }
    }

    init {
        initJob = scope.launch {
            adsDisabled = isAdFree(context)
            // Ad-free users skip all setup, so adState stays Unavailable and showAd goes straight
            // to onDismissed.
            if (adsDisabled) return@launch
            Timber.d("Starting AdRequestHelper Init")
            // Runs alongside the remote-config reads below; its fields are read only after the
            // await at 129.
            val shouldRampUpAdsRequest = scope.async {
                shouldRampUpAds = RemoteConfigHelper.getBoolean("should_ramp_up_ads")
                if (!shouldRampUpAds) return@async
                val ref = FirebaseRepo.getUserChildRef("hasMetAdTreshold")
                // With no user reference the threshold counts as not met, so with ramp-up on, the
                // decision below yields no ad.
                if (ref == null) {
                    hasMetAdThreshold = false
                    return@async
                }
                val snapshot = ref.getSnapshotSuspend()
                hasMetAdThreshold = snapshot?.getValueOrNull(Boolean::class.java) ?: false
            }
            // The remote value replaces the default threshold of 333 and is compared against the
            // 0..999 draw.
            interstitialThreshold =
                RemoteConfigHelper.getLong("interstitialAdThreshold").toInt()
            keywordTargeting = RemoteConfigHelper.getBoolean("keyword_ad_target_on")
            RemoteConfigHelper.ensureInitialized()
            keywords = RemoteConfigHelper.remoteConfig.getString("keyword_ad_target_list")
                .split(",")
            showNativeAds = RemoteConfigHelper.getBoolean("show_native_ads")
            showAffiliates = RemoteConfigHelper.getBoolean("show_affiliates")
            RemoteConfigHelper.ensureInitialized()
            affiliateFrequency =
                RemoteConfigHelper.remoteConfig.getDouble("affiliate_frequency")
            RemoteConfigHelper.ensureInitialized()
            val affArr = RemoteConfigHelper.remoteConfig.getString("affiliate_offer")
            // A parse that stops early with EOFException, or a null parse result, leaves no
            // affiliate offers.
            val affList = try {
                affiliateConfigParser.adapter.fromJson(affArr)?.offers ?: emptyList()
            } catch (e: EOFException) {
                emptyList<AffiliateOffer>()
            }
            // Offers not marked valid are dropped before being turned into displayable ads.
            affiliateAds = affList.filter { it.valid }.map {
                AffiliateAd(
                    it.title,
                    it.subtitle,
                    it.hopLink,
                    it.imageUrl,
                    it.affiliateId,
                    it.adId
                )
            }
            val frequencyThreshold =
                RemoteConfigHelper.getLong("ad_shown_count_threshold")
            // Days become milliseconds in Long arithmetic; for example, 7 days is 7*24*60*60*1000
            // = 604,800,000.
            val timeThreshold =
                RemoteConfigHelper.getLong("ad_shown_days_threshold") * 24 * 60 * 60 * 1000
            frequencyLimiter = ValdaNorSnapshot(adHistory, frequencyThreshold, timeThreshold)
            Timber.d("Should show native ads: $showNativeAds")
            Timber.d("Starting Awaits")
            shouldRampUpAdsRequest.await()
            Timber.d("Got shouldRampUpAdsRequest")
            val chance = Locale.getDefault().language
            val randomInt = Random().nextInt(randomBound)
            val purchased = getPurchasedAffiliateIds(context)
            val ads = affiliateAds
            val rand = kotlin.random.Random.nextDouble()
            // Branches are checked in order: ramp-up gating first, then the random draw, and only
            // a passing draw can pick affiliate or network.
            val (adsSource, affiliateAd) = when {
                shouldRampUpAds && !hasMetAdThreshold -> {
                    Timber.d("Not showing interstitial ad - shouldRamp: $shouldRampUpAds - hasMetThreshold: $hasMetAdThreshold")
                    Pair(AdsSource.NONE, null)
                }

                // An affiliate needs an English locale, the feature flag, a second draw within
                // affiliateFrequency (0.25 passes about a quarter of draws) and at least one
                // offer.
                randomInt <= interstitialThreshold -> if (chance == "en" && showAffiliates && rand <= affiliateFrequency && ads.isNotEmpty()) {
                    val filteredList =
                        ads.filter { !purchased.contains(it.affiliateId) }
                    Pair(
                        AdsSource.AFFILIATE,
                        if (filteredList.isEmpty()) null else filteredList.random()
                    )
                } else AdsSource.NETWORK to null

                else -> {
                    Timber.d("Not showing interstitial ad - random number greater than threshold")
                    Pair(AdsSource.NONE, null)
                }
            }
            if (adsSource == AdsSource.NONE) {
                adState = AdState.Unavailable
            } else if (adsSource == AdsSource.AFFILIATE && affiliateAd != null) {
                adState = AdState.Affiliate(affiliateAd)
            } else {
                // The counter decides whether its own prompt replaces the network ad this time
                val success = frequencyLimiter?.run {
                    val now = System.currentTimeMillis()
                    // If the store refuses the dialog, the network ad is loaded. The first
                    // eligible time only records the date and counts. After that, the prompt
                    // replaces the ad once more than windowEnd ms have passed since the first date
                    // and the count exceeds windowStart; the counter then restarts at now. For
                    // example, a count above windowStart eight days after the first date, with a
                    // 7-day windowEnd, gives true.
                    return@run if (this.store.canShowDialog()) {
                        val first = this.store.getFirstShownDate()
                        if (first == 0L) {
                            this.store.setDateIfAbsent(now)
                            this.store.incrementCount()
                            false
                        } else {
                            val count = this.store.getCount()
                            if (now > first + this.windowEnd && count > this.windowStart) {
                                this.store.resetCounter(now)
                                true
                            } else {
                                this.store.incrementCount()
                                false
                            }
                        }
                    } else {
                        false
                    }
                } ?: false
                if (success) adState = AdState.ShowInterstitial else {
                    scope.launch {
                        // The load call is made on the main thread; its result arrives later
                        // through InterstitialLoadCallback.
                        withContext(Dispatchers.Main) {
                            Timber.d("Initializing Interstitial Ad")
                            val adRequestBuilder = AdRequest.Builder()
                            if (keywordTargeting && keywords.isNotEmpty()) {
                                keywords.forEach {
                                    adRequestBuilder.addKeyword(it)
                                }
                            }
                            val ar = adRequestBuilder.build()
                            Timber.d("Is test device? ${ar.isTestDevice(context)}")
                            InterstitialAd.load(
                                context,
                                context.getString(adUnitResId),
                                ar,
                                InterstitialLoadCallback(this@AdRequestHelper)
                            )
                        }
                    }
                    // Loading is set before the load finishes, so showAd may find no ad yet and
                    // must handle a null interstitialAd.
                    adState = AdState.Loading
                }
            }
            Timber.d("Finished AdRequestHelper Init")
        }
    }

    fun showAd(
        activity: Activity,
        onDismissed: () -> Unit,
        onCounter: (ValdaNorSnapshot?) -> Unit,
        onAffiliate: (AffiliateAd) -> Unit
    ) {
        onAdDismissed = onDismissed
        when (adState) {
            AdState.Loading -> {
                when (interstitialAd) {
                    // The ad has not loaded yet, failed to load or was already shown, so the
                    // caller simply continues.
                    null -> onDismissed()
                    else -> {
                        // Dismissal later reaches onDismissed through adCallback; showing also
                        // clears interstitialAd, so a second call falls back to onDismissed.
                        interstitialAd?.show(activity)
                        Timber.d("Showing Ad")
                    }
                }
            }

            AdState.Unavailable -> onDismissed()

            // The limiter may be null if init never created it, and onCounter receives it as is.
            AdState.ShowInterstitial -> onCounter(frequencyLimiter)

            is AdState.Affiliate -> {
                val affiliateAd = (adState as AdState.Affiliate).affiliateAd
                onAffiliate(affiliateAd)
            }
        }
    }
}
