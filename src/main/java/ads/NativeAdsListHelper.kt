package ads

import android.content.Context

/**
 * The list's native-ads helper as the home screen holds it. destroy() has an empty body: the compiled
 * copy of the home view model (app/summary/SummaryViewModel) keeps only a null check where it calls it.
 */
class NativeAdsListHelper(private val context: Context) {
    fun destroy() {
    }
}
