package app.consent2

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import app.preference.PreferenceXmlInflater
import com.talsaria.solbero.R

class AnalyticsCrashPreferencesFragment: PreferenceFragmentCompat() {
    // Inflates the analytics and crash reporting preferences and sets them as the root screen.
    override fun d(rootKey: String?) {
        // Throws if this runs before the preference manager exists.
        val preferenceManager = preferenceManager
            ?: throw RuntimeException("This should be called after super.onCreate.")
        val context = requireContext()
        preferenceManager.e = true
        val inflater = PreferenceXmlInflater(context, preferenceManager)

        val xml = context.resources.getXml(R.xml.preferences_analytics_crash)
        val group = try {
            inflater.inflate(xml)
        } finally {
            // The parser is closed even when inflation throws.
            xml.close()
        }
        // Throws ClassCastException if the XML root is not a PreferenceScreen.
        val screen = group as PreferenceScreen
        screen.r(preferenceManager)
        preferenceManager.d?.apply()

        preferenceManager.e = false
        // A non-null rootKey must name a nested PreferenceScreen; an unknown key also throws,
        // because null is not a PreferenceScreen.
        val root = if (rootKey != null) {
            val preference: Preference? = screen.G(rootKey)
            if (preference is PreferenceScreen) {
                preference
            } else {
                throw IllegalArgumentException("Preference object with key $rootKey is not a PreferenceScreen")
            }
        } else {
            screen
        }

        val oldRoot = preferenceManager.g
        var changed = false
        // Compared by reference; when the same root is set again, nothing is detached or
        // rescheduled.
        if (root !== oldRoot) {
            oldRoot?.u()
            preferenceManager.g = root
            changed = true
        }
        if (changed) {
            // Schedule binding of the new preference hierarchy
            q = true
            // The hasMessages check keeps at most one pending message 1 in the queue.
            if (r && !t.hasMessages(1)) {
                t.obtainMessage(1).sendToTarget()
            }
        }
    }
}
