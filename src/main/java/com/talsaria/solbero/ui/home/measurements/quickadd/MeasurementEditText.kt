/*
 * Debounces typed measurement values and writes them through the attached MeasurementWrapper.
 * afterTextChanged stores the trimmed text in lastText and launches a delayed coroutine. That
 * coroutine saves only if lastText still matches after the wait, so a burst of typing ends in at
 * most one write. measurement must be set before typing for anything to be saved, and date is
 * passed along with each write.
 */
package com.talsaria.solbero.ui.home.measurements.quickadd

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.calculation.model.MeasurementWrapper
import timber.log.Timber
import app.quickadd.SavedIndicatorCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MeasurementEditText : AppCompatEditText, TextWatcher {
    /**
     * Milliseconds the text must stay unchanged before a value is saved.
     */
    private val debounceMillis = 500L
    var measurement: MeasurementWrapper? = null
    var date: Long? = null
    var savedStateListener: ((String) -> Unit)? = null

    private val scope = CoroutineScope(Dispatchers.IO)
    var saveJob: Job? = null
    private var lastText = ""

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        val trimmed = editable.toString().trim()
        // Skips edits that only add or remove surrounding whitespace, such as "12" becoming "12 ",
        // so no new save is scheduled for them.
        if (trimmed == lastText) {
            return
        }
        lastText = trimmed
        // Save only once the text has stayed unchanged for the debounce period
        saveJob = scope.launch(Dispatchers.Main) {
            delay(debounceMillis)
            // A later edit replaced lastText during the delay, so this job drops out and only the
            // newest job can save.
            if (trimmed != lastText) {
                return@launch
            }

            // The untrimmed text is parsed. Empty or non-numeric input such as "abc" gives null
            // from toFloatOrNull, and values of zero or below are skipped, so nothing is written
            // in those cases.
            val value = editable.toString()
            measurement?.let {
                value.toFloatOrNull()?.let { currentValue ->
                    if (currentValue > 0) {
                        Timber.d("Adding value to eventlist: $currentValue $date")
                        it.writeValue(currentValue, date, SavedIndicatorCallback(this@MeasurementEditText, value, it))
                        it.registerListener(null)
                    }
                }
            }
        }
    }
}
