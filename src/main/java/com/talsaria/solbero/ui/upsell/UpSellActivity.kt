/*
 * Shows an upsell screen: it hosts an UpsellFragment under a toolbar with an Up arrow, logs that
 * the screen was shown, and closes itself once the purchase view model reports a new membership
 * level. The activity observes purchaseState for as long as it is started, so a level change ends
 * the screen.
 */
package com.talsaria.solbero.ui.upsell

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.core.MembershipLevel
import com.talsaria.solbero.R
import app.core.FirebaseEventLogger
import app.profile.PurchaseStateViewModel
import app.profile.UpsellFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpSellActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_ARG = 0
    }
    private val viewModel: PurchaseStateViewModel by viewModel()

    private val analytics : FirebaseEventLogger by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upsell)


        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        supportFragmentManager.beginTransaction().apply {
            add(
                R.id.fragmentContainer,
                UpsellFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("show_silver", true)
                    }
                }
            )

            commit()
        }
        // Null until the first emission; after that it holds the level the screen opened with, so
        // a repeated delivery of that same level does not close the screen.
        var holder: MembershipLevel? = null

        // The first value only records the starting level; the screen closes when the level
        // changes to anything but NONE (the observer blob's branch, written here).
        viewModel.purchaseState.observe(this@UpSellActivity) { level ->
            if (holder == null) holder = level
            else if (level != MembershipLevel.NONE && holder != level) finish()
        }

        analytics.logScreenView(this, UpSellActivity::class.simpleName)
        analytics.logBundleEvent("upsell_shown")


    }

    /**
     * Up in the toolbar is routed to onBackPressed, so it leaves the screen the same way as the
     * system back button; other items get the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            /* handle Up button click here */
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
