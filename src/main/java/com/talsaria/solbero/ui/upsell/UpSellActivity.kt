package com.talsaria.solbero.ui.upsell

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import app.callbacks.PlotObserver
import com.talsaria.solbero.R
import app.core.FirebaseEventLogger
import di.DependencyAccess
import app.profile.PurchaseStateViewModel
import app.profile.UpsellFragment
import runtime.ValueHolder

class UpSellActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_ARG = 0
    }
    /**
     * ViewModelLazy keys the instance to viewModelStore, so the factory runs only when the store
     * holds none and the view model outlives configuration changes.
     */
    private val viewModel: PurchaseStateViewModel by DependencyAccess.scopeOf(this).let { scope ->
        ViewModelLazy(PurchaseStateViewModel::class, { viewModelStore }, {
            DependencyAccess.viewModelFactory(this, PurchaseStateViewModel::class, null, null, null, scope)
        })
    }

    private val analytics : FirebaseEventLogger by lazy {
        DependencyAccess.scopeOf(this).resolve(null, FirebaseEventLogger::class, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upsell)


        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // The upsell content is a fragment told through its arguments to show the silver option.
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
        // The same holder instance is handed to the observer for every purchase-state update.
        val holder = ValueHolder<Any?>()

        viewModel.purchaseState.observe(this@UpSellActivity, PlotObserver(2, holder, this@UpSellActivity))

        // Screen view and upsell event are logged on every onCreate, including recreation.
        analytics.logScreenView(this, UpSellActivity::class.simpleName)
        analytics.logBundleEvent("upsell_shown")


    }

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
