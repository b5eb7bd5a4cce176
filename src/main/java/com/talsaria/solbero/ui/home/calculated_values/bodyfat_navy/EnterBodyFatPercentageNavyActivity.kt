/*
 * Lists body fat measurements for the Navy view model and shows the latest calculated value as a
 * formatted percentage. onCreate sets the layout and its toolbar, then init() asks the view model
 * for measurements on its scope using the IO dispatcher. The measurements LiveData feeds the
 * adapter's list, and calculatedValues feeds the percentage text. Because both observers use this
 * activity as lifecycle owner, they only deliver while it is alive.
 */
package com.talsaria.solbero.ui.home.calculated_values.bodyfat_navy

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.talsaria.solbero.R
import app.quickadd.QuickAddAdapter as MeasurementAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.bodyfat.BodyFatNavyViewModel
import org.koin.android.ext.android.inject
import java.util.Calendar

class EnterBodyFatPercentageNavyActivity : AppCompatActivity() {

    private val viewModel by inject<BodyFatNavyViewModel>()
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.dataEntryRecycler)!! }
    private val bodyFatTextView by lazy { findViewById<TextView>(R.id.bf_textview)!! }
    /**
     * Milliseconds read once at construction and passed to MeasurementAdapter.
     */
    private var startTime: Long = Calendar.getInstance().timeInMillis

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_body_fat_percentage)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_edit_bodyfat)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        init()
    }

    fun init() {
        val measurementAdapter = MeasurementAdapter(startTime)
        val navyViewModel = viewModel
        // Measurements are loaded in the background and delivered through the LiveData
        navyViewModel.viewModelScope.launch(Dispatchers.IO) {
            navyViewModel.getMeasurements()
        }
        val measurements = navyViewModel.measurements
        recyclerView.adapter = measurementAdapter
        measurements.observe(this) {
            measurementAdapter.submitList(it)
        }
        viewModel.calculatedValues.observe(this) {
            // When calculatedValues is null, orEmpty() still hands getString a non-null string
            // argument for the format resource.
            bodyFatTextView.text = getString(R.string.txt_formatted_percentage, it?.formatLatestValue(false).orEmpty())
        }
    }

    companion object {
        private const val initialValue = 0
    }


}
