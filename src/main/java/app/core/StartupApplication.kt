/*
 * Runs app start-up in onCreate in a fixed order. It initialises Firebase, turns on realtime
 * database persistence, applies the stored crash reporting preference, enables messaging auto-init
 * if it is stored as on, registers a preference listener and configures the review prompt.
 * Crashlytics breadcrumbs mark each stage, and both controllers are resolved from Koin only when
 * first read.
 */
package app.core

import android.app.Application
import android.preference.PreferenceManager
import app.analytics.PreferenceChangeListener
import app.firestore.listeners.NegativeFeedbackLauncher
import com.github.stkent.amplify.tracking.Amplify
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.android.ext.android.get
import timber.log.Timber

open class StartupApplication : Application() {
    /**
     * Resolved from Koin only on first access; onCreate never reads it.
     */
    val coreService: FirebaseEventLogger by lazy { get<FirebaseEventLogger>() }
    val crashReporting: CrashReportingController by lazy {
        get<CrashReportingController>()
    }

    private val preferenceListener = PreferenceChangeListener(this, 0)

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().log("Calling InitializedApp")
        FirebaseCrashlytics.getInstance().log("Calling SetPersistenceEnabled")
        // Persistence can only be switched on before the database is in use
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)
        FirebaseCrashlytics.getInstance().log("Initializing Crashlytics")
        // Reading the property here triggers the lazy Koin lookup before the preference is
        // applied.
        val controller = crashReporting
        val crashPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // An absent key yields null, kept distinct from a stored false; a fresh install therefore
        // gives null.
        val crashEnabled: Boolean? = if (crashPreferences.contains("com.talsaria.solbero.CrashReportingName")) {
            crashPreferences.getBoolean("com.talsaria.solbero.CrashReportingName", false)
        } else {
            null
        }
        controller.crashReportingEnabled = crashEnabled
        // A null preference is passed as false, which turns collection off. This call also
        // overwrites the controller's stored value and replants the log tree.
        controller.setCrashReportingEnabled(crashEnabled ?: false)
        controller.resetLogTree()
        FirebaseCrashlytics.getInstance().log("Initializing FCM")
        val fcmPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val fcmEnabled: Boolean? = if (fcmPreferences.contains("com.talsaria.solbero.FCM")) {
            fcmPreferences.getBoolean("com.talsaria.solbero.FCM", false)
        } else {
            null
        }
        // Only a stored true switches auto-init on; a missing or false value leaves the messaging
        // setting unchanged.
        if (fcmEnabled == true) {
            FirebaseMessaging.getInstance().isAutoInitEnabled = true
            Timber.d("Turning on FCM auto init for token")
        }
        // Listens on the same default preferences file read above, so later changes reach
        // preferenceListener.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(preferenceListener)
        // Review prompt setup: the default rules (store environment, 7-day cooldowns, crash
        // tracking)
        Amplify.initSharedInstance(this).setCriticalFeedbackCollectors(NegativeFeedbackLauncher()).applyAllDefaultRules().setInstallTimeCooldownDays(7).setLastCrashTimeCooldownDays(7)
    }
}
