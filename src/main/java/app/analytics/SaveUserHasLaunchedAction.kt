/*
 * Stores the constructor's launched flag under hasLaunchedKey in whatever MutablePreferences
 * invoke receives.
 */
package app.analytics

import androidx.datastore.preferences.core.MutablePreferences

class SaveUserHasLaunchedAction(
    private val launched: Boolean
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[hasLaunchedKey] = launched
    }
}
