/*
 * Debounces edits to a measurement's unit label, then saves the final text with
 * MeasurementRepo.saveUnits and copies it onto the attached MeasurementWrapper. It uses the same
 * lastText check as MeasurementEditText. Whitespace-only changes are ignored, and a delayed
 * coroutine saves only if no newer text arrived in the meantime.
 */
package com.talsaria.solbero.ui.home.measurements.quickadd

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.calculation.model.MeasurementWrapper
import app.repo.MeasurementRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UnitsEditText : AppCompatEditText, TextWatcher {
    var measurement: MeasurementWrapper? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private var lastText = ""
    override fun afterTextChanged(editable: Editable?) {
        val s = editable.toString().trim()
        if (s == lastText) {
            return
        }
        lastText = s
        // Save only once the text has stayed unchanged for 500 ms
        GlobalScope.launch(Dispatchers.Main) {
            delay(500L)
            // A newer edit replaced lastText during the delay, so this stale job exits without
            // saving.
            if (s != lastText) {
                return@launch
            }
            measurement?.let {
                // The untrimmed text is saved, so surrounding spaces are kept even though the
                // comparison ignored them, and an empty field is saved as well.
                MeasurementRepo.saveUnits(it.name, editable.toString())
                it.units = editable.toString()
            }
        }
    }
}
