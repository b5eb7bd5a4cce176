/*
 * Hosts the quick-add screen: a RecyclerView of measurements fed by QuickAddViewModel, plus a
 * toolbar menu for choosing the date that entries are written for. selectedDate is the shared
 * state. It seeds the QuickAddAdapter, is restored from and saved to the instance-state bundle, is
 * shown as the date menu item's title, and is replaced when DatePickerFragment reports a choice.
 * Picking a date updates the adapter's reference date, refreshes the adapter, and invalidates the
 * menu so onPrepareOptionsMenu reformats the title.
 */
package com.talsaria.solbero.ui.home.measurements.quickadd

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.FirebaseEventLogger
import ads.AdRequestHelper
import app.affiliate.OffersProvider
import app.listeners.AdNudgeActivity
import app.quickadd.QuickAddAdapter
import app.quickadd.QuickAddViewModel
import app.measurements.DatePickerFragment
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.help.HelpActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DateFormat
import java.util.Calendar

class QuickAddActivity : AdNudgeActivity() {
    private val dateStateKey = "quick.add.date"
    private val viewModel by viewModel<QuickAddViewModel>()
    private val analyticsLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<FirebaseEventLogger>() }
    /**
     * Defaults to the current time in epoch milliseconds. The adapter is built with this value
     * before any saved state is read, so onCreate must copy a restored value into
     * adapter.referenceDate.
     */
    private var selectedDate = Calendar.getInstance().timeInMillis
    private val adapter = QuickAddAdapter(selectedDate)
    private val adConfigLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<OffersProvider>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quick_add)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // After recreation the saved date replaces the default. On a first launch the bundle is
        // null and the current date stays selected.
        savedInstanceState?.let {
            selectedDate = it.getLong(dateStateKey)
            adapter.referenceDate = selectedDate
        }

        findViewById<RecyclerView>(R.id.quickAddRecycler)!!.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.quickAddRecycler)!!.adapter = adapter
        // Null emissions are ignored, so the last submitted list stays on screen.
        viewModel.measurements.observe(this) { list -> if (list != null) adapter.submitList(list) }
        adManager =
            AdRequestHelper(applicationContext, R.string.quick_add_activity_interstitial_ad_unit_id, adConfigLazy)
        analyticsLazy.logScreenView(this, QuickAddActivity::class.simpleName)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.quick_add_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val processed = when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.date -> {
                val dateFragment = DatePickerFragment()
                dateFragment.listener = object : DatePickerFragment.DateSelectedListener {
                    override fun onDateSelected(date: Long) {
                        selectedDate = date
                        // Makes onPrepareOptionsMenu run again so the date item's title shows the
                        // newly picked date.
                        invalidateOptionsMenu()
                        adapter.referenceDate = date
                        adapter.refresh()
                    }
                }
                val args = Bundle()
                // Hands the currently selected date to the picker under this key.
                args.putLong("com.talsaria.solbero.date", selectedDate)
                dateFragment.arguments = args
                dateFragment.show(supportFragmentManager, "datePicker")
                true
            }
            R.id.help -> {
                val intent = Intent(this, HelpActivity::class.java).apply {

                }
                startActivity(intent, null)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        return processed
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val dateItem = menu.findItem(R.id.date)
        // getDateInstance uses the default date style for the device's default locale, so the
        // title's wording follows the user's locale.
        val dateFormat = DateFormat.getDateInstance()
        val title = dateFormat.format(selectedDate)
        dateItem.title = title
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under dateStateKey so that onCreate can read it back after the activity is
        // recreated.
        outState.putLong(dateStateKey, selectedDate)
        super.onSaveInstanceState(outState)
    }
}
