package app.summary2

import android.content.SharedPreferences

/**
 * Mirrors the summary toggles into the settings' flows; a missing value counts as shown.
 */
class PrefsChangeListener(private val settings: SharedPrefsSummarySettings) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        when (key) {
            "show_bmi" -> settings.showBmiFlow.value = preferences.getBoolean("show_bmi", true)
            "show_body_fat" -> settings.showBodyFatFlow.value = preferences.getBoolean("show_body_fat", true)
        }
    }
}
