/*
 * Starts an ads-consent location check as soon as the object is built and uses its answer to
 * decide how analytics and crash reporting consent is handled. When the request places the user
 * outside the EEA, both are enabled, three consent flags are stored as true and messaging
 * auto-init is turned on. Inside the EEA, for an unknown location or on a failed request,
 * showConsentActivityIfNeeded runs instead. That method opens the consent activity only while a
 * stored choice is missing, so the flags written by the default path also keep it closed later.
 */
package app.consent2

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import app.core.CrashReportingController
import app.core.FirebaseEventLogger
import com.talsaria.bmtcore.consent.AnalyticsAndCrashConsentActivity
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber

/**
 * Initialiser class which handles the starting of the consent flow.
 */
class ConsentInitializer(
    val appContext: Context,
    val analyticsHelper: FirebaseEventLogger,
    val crashReportingHelper: CrashReportingController
) {

    init {
        // The listener is called back after the request completes, so consent is not settled yet
        // when the constructor returns.
        ConsentInformation.getInstance(appContext).requestConsentInfoUpdate(arrayOf("pub-0000000000000000"), object : ConsentInfoUpdateListener {
            override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
                if (!ConsentInformation.getInstance(appContext).isRequestLocationInEeaOrUnknown()) {
                    analyticsHelper.setAnalyticsEnabled(true)
                    crashReportingHelper.setCrashReportingEnabled(true)
                    // Outside the EEA consent is granted by default and stored
                    val crashReportingEditor = PreferenceManager.getDefaultSharedPreferences(appContext).edit()
                    crashReportingEditor.putBoolean("com.talsaria.solbero.CrashReportingName", true)
                    crashReportingEditor.apply()
                    val analyticsEditor = PreferenceManager.getDefaultSharedPreferences(appContext).edit()
                    analyticsEditor.putBoolean("com.talsaria.solbero.AnalyticsName", true)
                    analyticsEditor.apply()
                    val fcmEditor = PreferenceManager.getDefaultSharedPreferences(appContext).edit()
                    fcmEditor.putBoolean("com.talsaria.solbero.FCM", true)
                    fcmEditor.apply()
                    // A failure here is only logged, so the stored defaults and enabled helpers
                    // stay in place.
                    try {
                        FirebaseMessaging.getInstance().setAutoInitEnabled(true)
                        Timber.d("Updating auto init for token true")
                    } catch (e: Exception) {
                        Timber.d("Error setting firebase consent preference")
                    }
                    Timber.d("Defaulting consent")
                } else {
                    showConsentActivityIfNeeded()
                }
                Timber.d("Analytics consent updated: $consentStatus")
            }

            override fun onFailedToUpdateConsentInfo(errorDescription: String) {
                // Consent status could not be updated, show analytics setting preference.
                showConsentActivityIfNeeded()
                Timber.d("Failed to update Analytics consent, showing settings page: $errorDescription")
            }
        })
    }

    fun showConsentActivityIfNeeded() {
        // The consent screen is shown while either choice has not been stored yet.
        val analyticsPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)
        val analyticsConsent = if (!analyticsPreferences.contains("com.talsaria.solbero.AnalyticsName")) null
            else analyticsPreferences.getBoolean("com.talsaria.solbero.AnalyticsName", false)
        val crashReportingPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)
        val crashReportingConsent = if (crashReportingPreferences.contains("com.talsaria.solbero.CrashReportingName"))
            crashReportingPreferences.getBoolean("com.talsaria.solbero.CrashReportingName", false) else null
        // A stored false counts as a choice: analytics false with crash reporting true shows
        // nothing, while a missing crash reporting key alone opens the screen.
        val showConsentSettings = analyticsConsent == null || crashReportingConsent == null
        if (showConsentSettings) {
            val intent = Intent(appContext, AnalyticsAndCrashConsentActivity::class.java).apply {
                // appContext is not an activity, so starting an activity from it needs the
                // new-task flag.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            appContext.startActivity(intent)
        }
    }
}
