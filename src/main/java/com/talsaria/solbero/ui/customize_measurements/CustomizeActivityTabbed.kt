/*
 * Shows a two-tab pager of measurement fragments, with an optional banner and interstitial ad.
 * onCreate connects the toolbar, the pager adapter and the TabLayout. It then either loads the
 * banner and builds the interstitial helper, or removes the banner view for ad-free users.
 * MeasurementRepo.checkIndices runs on first creation and again on leaving through Back or Up. The
 * banner pauses, resumes and is destroyed along with the activity.
 */
package com.talsaria.solbero.ui.customize_measurements

import androidx.core.app.NavUtils
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.RelativeLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import ads.AdRequestHelper
import app.affiliate.OffersProvider
import app.core.FirebaseEventLogger
import app.listeners.AdNudgeActivity
import app.measurement.ui.ArchivedMeasurementsFragment
import app.measurement.ui.CustomizeMeasurementsFragment
import app.repo.MeasurementRepo
import app.util.isAdFree
import com.talsaria.solbero.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Activity that allows users to customize their measurements, with a
 * measurements tab and an archive tab.
 */
class CustomizeActivityTabbed : AdNudgeActivity() {

    private lateinit var adapter: MeasurementsPagerAdapter
    private var pager: ViewPager? = null

    /**
     * Gets called when customization activity is closed
     */
    override fun onBackPressed() {
        // Up navigation does not pass through here, so onOptionsItemSelected repeats this call.
        MeasurementRepo.checkIndices()
        super.onBackPressed()
    }

    private var adView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customize_tabbed)
        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The assertion throws if no support action bar exists once the toolbar has been set.
        val actionBar: ActionBar = supportActionBar!!

        actionBar.setDisplayHomeAsUpEnabled(true)
        adapter = MeasurementsPagerAdapter(supportFragmentManager)
        pager = findViewById(R.id.container)
        pager?.adapter = adapter
        val tabsLayout: TabLayout = findViewById(R.id.tabs)!!
        tabsLayout.setupWithViewPager(pager)

        // This is skipped when the activity is recreated, for example after rotation, so the check
        // runs only on a fresh launch here.
        if (savedInstanceState == null) {
            MeasurementRepo.checkIndices()
        }

        val noAd: Boolean = isAdFree(this)
        Timber.tag("CustomizeActivityTabbed").d(
            "Retrieved no ads value from DashBoardActivity with Result = %s",
            noAd
        )

        // configure the banner and interstitial ads
        adView = findViewById(R.id.adView_customize)
        if (!noAd) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            adView?.loadAd(adRequest)
            // The interstitial helper is built only in this branch, so onCreate never creates one
            // for ad-free users.
            adManager = AdRequestHelper(
                applicationContext,
                R.string.custom_activity_interstitial_ad_unit_id,
                adConfig
            )
        } else {
            val container: RelativeLayout? =
                findViewById(R.id.customize_measurements_container)
            // If either view is missing, nothing is removed. adView keeps its reference, so the
            // lifecycle calls below still reach it.
            adView?.let { container?.removeView(it) }
        }

        eventLogger.logScreenView(this, CustomizeActivityTabbed::class.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference stops onPause and onResume from touching a destroyed view.
        adView?.destroy()
        adView = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        if (item.itemId == android.R.id.home) {
            MeasurementRepo.checkIndices()
            val up: Intent? = NavUtils.getParentActivityIntent(this)
            if (up == null) {
                // A missing parent activity declaration makes Up fail loudly instead of doing
                // nothing.
                throw IllegalArgumentException("Activity CustomizeActivityTabbed does not have a parent activity name specified. (Did you forget to add the android.support.PARENT_ACTIVITY <meta-data>  element in your manifest?)")
            } else {
                NavUtils.navigateUpTo(this, up)
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        adView?.resume()
        super.onResume()
    }

    inner class MeasurementsPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> getString(R.string.measurements_string)
                1 -> getString(R.string.archive)
                else -> null
            }
        }

        override fun getCount(): Int = 2

        /**
         * Any position other than 0 gives the archive tab, and with a count of 2 that means only
         * position 1. FragmentPagerAdapter calls this only when it has no existing fragment for
         * that position.
         */
        override fun getItem(position: Int): Fragment =
            if (position == 0) CustomizeMeasurementsFragment() else ArchivedMeasurementsFragment()
    }

    /**
     * Koin resolves these lazily on first access, so declaring them after onCreate still works for
     * their use inside it.
     */
    private val eventLogger: FirebaseEventLogger by inject()
    private val adConfig: OffersProvider by inject()
}
