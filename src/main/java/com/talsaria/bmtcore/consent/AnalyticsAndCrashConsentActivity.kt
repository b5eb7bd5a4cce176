/*
 * Shows the analytics and crash consent preferences and reports its screen name and class to the
 * tracking base class. Leaving through either the No thanks button or the toolbar's home action
 * runs applyDefaultConsents, which reads three boolean keys from the default shared preferences,
 * writes false where needed and finishes the activity.
 */
package com.talsaria.bmtcore.consent

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import app.analytics2.TrackedActivity
import app.consent2.AnalyticsCrashPreferencesFragment
import com.talsaria.solbero.R

/**
 * Preference activity showing analytics and crash consent settings.
 */
class AnalyticsAndCrashConsentActivity : TrackedActivity() {

    private val screenId: String = "analytics_crash_consent"
    /**
     * simpleName is nullable in Kotlin, so the elvis keeps this field non-null.
     */
    private val screenClass: String = AnalyticsAndCrashConsentActivity::class.simpleName ?: ""

    /**
     * The tracking base class reads the class name as the screen class and the screen id as the
     * screen name.
     */
    override fun getScreenClass(): String {
        return screenClass
    }

    override fun getScreenName(): String {
        return screenId
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_analytics_crash_consent)
        // The toolbar becomes the action bar, so its home action reaches onOptionsItemSelected;
        // the next line hides it.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.hide()
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        supportFragmentManager.beginTransaction()
            .add(R.id.settings_container, AnalyticsCrashPreferencesFragment())
            .commit()

        // Stores the default consent values and closes the screen
        noThanksButton.setOnClickListener {
            applyDefaultConsents()
        }
    }

    /**
     * Callback for Home action in actionbar
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow is handled exactly like No thanks and is consumed by returning true.
            android.R.id.home -> {
                applyDefaultConsents()
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stores false for each consent that has no stored value yet (analytics also when
     * crash reporting has none), then finishes the activity.
     */
    fun applyDefaultConsents() {
        val analyticsPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        // contains separates an absent key from a stored false; the getBoolean default is never
        // used because the key exists.
        val analyticsConsent: Boolean? = if (analyticsPrefs.contains("com.talsaria.solbero.AnalyticsName")) {
            analyticsPrefs.getBoolean("com.talsaria.solbero.AnalyticsName", false)
        } else {
            null
        }

        val crashPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        val crashConsent: Boolean? = if (crashPrefs.contains("com.talsaria.solbero.CrashReportingName")) {
            crashPrefs.getBoolean("com.talsaria.solbero.CrashReportingName", false)
        } else {
            null
        }


        val fcmPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        val fcmConsent: Boolean? = if (fcmPrefs.contains("com.talsaria.solbero.FCM")) {
            fcmPrefs.getBoolean("com.talsaria.solbero.FCM", false)
        } else {
            null
        }


        // Analytics is reset whenever crash consent is unset, even if analytics was already
        // stored; for example, analytics true with no crash key ends as analytics false.
        if (analyticsConsent == null || crashConsent == null) {
            val analyticsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit()
            analyticsEditor.putBoolean("com.talsaria.solbero.AnalyticsName", false)
            analyticsEditor.apply()
        }
        if (crashConsent == null) {
            val crashEditor = PreferenceManager.getDefaultSharedPreferences(this).edit()
            crashEditor.putBoolean("com.talsaria.solbero.CrashReportingName", false)
            crashEditor.apply()
        }

        // The FCM key is checked on its own, independent of the other two.
        if (fcmConsent == null) {
            val fcmEditor = PreferenceManager.getDefaultSharedPreferences(this).edit()
            fcmEditor.putBoolean("com.talsaria.solbero.FCM", false)
            fcmEditor.apply()
        }

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // readers see the new values as soon as this returns.
        finish()
    }

    /**
     * Lazy, so the lookup runs on first use in onCreate, after setContentView has inflated the
     * layout; the !! throws if the view is missing.
     */
    private val noThanksButton by lazy { findViewById<Button>(R.id.no_thanks)!! }
}
