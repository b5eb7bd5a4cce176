/*
 * Hosts the waist and hips entry screen: onCreate sets up the layout and toolbar, starts one IO
 * coroutine per units field to bind it to its measurement type through the view model, and shows
 * whatever the view model's result LiveData emits. The calculate button passes both raw texts to
 * the view model. On destroy, every database listener recorded in listeners is removed from its
 * reference.
 */
package com.talsaria.solbero.ui.home.calculated_values.enter_waist_hips

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.talsaria.solbero.R
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.meltato.MeasurementType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.waist.EnterWaistHipsViewModel

class EnterWaistHipsActivity : AppCompatActivity() {

    //region LifeCycle
    private val viewModel: EnterWaistHipsViewModel by viewModel()

    /**
     * Each view is looked up lazily on first access, so it must first be read after setContentView
     * in onCreate; the !! throws at once if the id is not in the layout.
     */
    private val waistEditText by lazy { findViewById<EditText>(R.id.waist_edit_text)!! }

    private val waistUnitsEditText by lazy { findViewById<EditText>(R.id.waist_units_edit_text)!! }

    private val hipsEditText by lazy { findViewById<EditText>(R.id.hips_edit_text)!! }

    private val hipsUnitsEditText by lazy { findViewById<EditText>(R.id.hips_units_edit_text)!! }

    private val calculateButton by lazy { findViewById<Button>(R.id.calculate_waist_hips_button)!! }

    private val resultTextView by lazy { findViewById<TextView>(R.id.waist_hips_textview)!! }

    /**
     * Pairs each database reference with the listener attached to it, so onDestroy can detach
     * exactly that pair.
     */
    private val listeners = mutableMapOf<DatabaseReference, ValueEventListener>()

    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_waist_hips)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_waist_hips)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        calculateButton.setOnClickListener { onCalculateClicked() }

        // The units fields are resolved here on the main thread, after setContentView, so the IO
        // coroutines receive views already found.
        val waistUnits = waistUnitsEditText
        // The view model too (its lazy is not thread-safe: two IO coroutines resolving it made two view models)
        val model = viewModel
        scope.launch { model.bindMeasurement(MeasurementType.WAIST, waistUnits) }
        val hipsUnits = hipsUnitsEditText
        scope.launch { model.bindMeasurement(MeasurementType.HIPS, hipsUnits) }

        // Observing with the activity as owner means results only reach the text view while the
        // activity is active.
        viewModel.result.observe(this) { resultTextView.setText(it) }
    }

    /**
     * Sends the unparsed text of both fields; any parsing or checking is left to calculate.
     */
    private fun onCalculateClicked() =
        viewModel.calculate(waistEditText.text.toString(), hipsEditText.text.toString())

    override fun onDestroy() {
        listeners.forEach {
            val observable = it.key
            val observer = it.value

            observable.removeEventListener(observer)
        }
        super.onDestroy()
    }
    //endregion
}
