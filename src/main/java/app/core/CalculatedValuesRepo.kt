package app.core

import android.content.SharedPreferences
import timber.log.Timber

/**
 * The application's listener on the default preferences (registered in StartupApplication). It
 * only traces which setting changed; the screens read the settings themselves.
 */
class CalculatedValuesRepo(private val application: StartupApplication) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        Timber.d("Preference changed: $key")
    }
}
