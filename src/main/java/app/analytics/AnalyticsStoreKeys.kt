/*
 * Declares the preferences DataStore named "analytics" on Context and the boolean key that
 * AnalyticsStore reads and SaveUserHasLaunchedAction writes.
 */
package app.analytics

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The delegate keeps a single store per process and runs its work on the IO dispatcher, with no
 * migrations.
 */
val Context.analyticsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "analytics",
    produceMigrations = { listOf() },
    scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
)

val hasLaunchedKey = booleanPreferencesKey("app_has_launched_before")
