package ads

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the interstitial ad for [context] on the main dispatcher.
 */
suspend fun InterstitialAdManager.initAdInBackground(context: Context, count: Int) {
    // Ad loading runs on the main thread whatever dispatcher adScope uses.
    withContext(Dispatchers.Main) {
        loadInterstitialAd(context, count)
    }
}
