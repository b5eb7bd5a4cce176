/*
 * Exposes as a Flow whether the launch flag is stored as true, emitting false while the key is
 * unset.
 */
package app.analytics

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AnalyticsStore(private val context: Context) {

    val launchedFlow: Flow<Boolean> =
        context.analyticsDataStore.data
            .map { preferences ->
                preferences[hasLaunchedKey] ?: false
            }
}
