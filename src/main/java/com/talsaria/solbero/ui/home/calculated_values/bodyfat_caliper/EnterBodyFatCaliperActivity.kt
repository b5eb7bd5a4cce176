/*
 * Lists body fat caliper measurements and shows the latest calculated body fat. onCreate sets the
 * layout and toolbar before calling init(), because the lazy view properties can only find their
 * views after setContentView. init() starts MeasurementsLoader on the view model's scope with the
 * IO dispatcher. It then observes the view model's measurements to fill the adapter and
 * mappedMeasurements to set the text. Both observers are tied to this activity's lifecycle, so
 * updates stop once it is destroyed.
 */
package com.talsaria.solbero.ui.home.calculated_values.bodyfat_caliper

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.bodyfat.BodyFatCaliperViewModel
import com.talsaria.solbero.R
import app.quickadd.QuickAddAdapter as MeasurementAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.Calendar

class EnterBodyFatCaliperActivity : AppCompatActivity() {
    private val viewModel: BodyFatCaliperViewModel by inject()
    /**
     * The !! makes a missing dataEntryRecycler view throw on first access rather than yield null.
     */
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.dataEntryRecycler)!! }
    private val bodyFatTextView by lazy { findViewById<TextView>(R.id.bf_textview)!! }
    /**
     * Wall-clock milliseconds read once when the activity object is built and given to
     * MeasurementAdapter.
     */
    private val startTime: Long = Calendar.getInstance().timeInMillis

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_enter_body_fat_caliper)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        init()
    }

    fun init() {
        val measurementAdapter = MeasurementAdapter(startTime)
        val caliperViewModel = viewModel
        // Measurements are loaded in the background and delivered through the LiveData
        caliperViewModel.viewModelScope.launch(Dispatchers.IO) {
            app.bodyfat.MeasurementsLoader(caliperViewModel).loadMeasurements()
        }
        val measurements = caliperViewModel.measurements
        recyclerView.adapter = measurementAdapter
        measurements.observe(this) {
            measurementAdapter.submitList(it)
        }
        viewModel.mappedMeasurements.observe(this) {
            bodyFatTextView.text = it?.formatLatestValue(false)
        }
    }

    companion object {
        private const val initialValue = 0
    }
}
