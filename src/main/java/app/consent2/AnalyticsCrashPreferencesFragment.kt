package app.consent2

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.talsaria.solbero.R

class AnalyticsCrashPreferencesFragment: PreferenceFragmentCompat() {
    // Inflates the analytics and crash reporting preferences and sets them as the root screen.
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_analytics_crash, rootKey)
    }
}
