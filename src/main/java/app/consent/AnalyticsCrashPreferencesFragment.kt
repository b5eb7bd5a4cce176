/*
 * Inflates the preferences_analytics_crash XML into a PreferenceScreen and installs it as the
 * current screen held in x. If rootKey is given, the nested screen with that key is installed
 * instead. Flag e is true only while the hierarchy is inflated and passed to j. Installing the
 * screen already held does nothing.
 */
package app.consent

import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.talsaria.solbero.R
import w4.n_2
import w4.q_2

class AnalyticsCrashPreferencesFragment : n_2() {
    override fun g(rootKey: String?) {
        // Fails fast while x is still null, which the message ties to super.onCreate not having
        // run yet.
        val preferenceManager2 =
            x ?: throw RuntimeException("This should be called after super.onCreate.")
        val context = requireContext()
        preferenceManager2.e = true
        val inflater = q_2(context, preferenceManager2)
        val xml = context.resources.getXml(R.xml.preferences_analytics_crash)
        // The finally block closes the XML parser even when inflation throws.
        val group = try {
            inflater.c(xml)
        } finally {
            xml.close()
        }
        val screen = group as PreferenceScreen
        var preference: Preference? = screen
        screen.j(preferenceManager2)
        val editor = preferenceManager2.d
        // Editor d may be null, and only a non-null one is applied.
        if (editor != null) {
            editor.apply()
        }
        preferenceManager2.e = false
        // Anything screen.C(rootKey) returns that is not a PreferenceScreen, null included, throws
        // IllegalArgumentException.
        if (rootKey != null) {
            preference = screen.C(rootKey)
            if (preference !is PreferenceScreen) {
                throw IllegalArgumentException("Preference object with key $rootKey is not a PreferenceScreen")
            }
        }
        val rootScreen = preference as PreferenceScreen
        val manager = x
        val current = manager.g
        // This is an identity check. A different screen makes the old one get n() before g is
        // replaced and z is set.
        if (rootScreen !== current) {
            current?.n()
            manager.g = rootScreen
            z = true
            // While A is false nothing is posted, but z still records the change.
            if (A) {
                // Post a rebind unless one is already queued
                val handler = C
                if (!handler.hasMessages(1)) {
                    handler.obtainMessage(1).sendToTarget()
                }
            }
        }
    }
}
