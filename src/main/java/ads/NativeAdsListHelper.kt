package ads

import android.content.Context

/**
 * The list's native-ads helper as the home screen holds it. destroy() has an empty body; the home view
 * model calls it when it is cleared.
 */
class NativeAdsListHelper(private val context: Context) {
    fun destroy() {
    }
}
