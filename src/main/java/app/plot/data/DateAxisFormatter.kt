/*
 * Formats axis values as epoch-millisecond dates, with a pattern fixed once at construction from
 * the given span.
 */
package app.plot.data

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.SimpleDateFormat
import java.util.Date

class DateAxisFormatter internal constructor(span: Float) : ValueFormatter() {
    private val date: Date = Date()
    private var dateFormat: SimpleDateFormat

    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        date.time = value.toLong()

        return dateFormat.format(date)
    }

    init {
        // Comparisons are strict: a ten-day span exceeds one week but not two, giving "EEE d". A
        // span of exactly one week falls through to "EEE".
        dateFormat = if (span > TimeConstants.YEAR_MILLIS) {
            SimpleDateFormat("MMM yyyy")
        } else if (span > (2 * TimeConstants.WEEK_MILLIS)) {
            SimpleDateFormat("MMM d")
        } else if (span > TimeConstants.WEEK_MILLIS) {
            SimpleDateFormat("EEE d")
        } else if (span > MILLIS_PER_DAY) {
            SimpleDateFormat("EEE")
        } else {
            SimpleDateFormat("HH:mm")
        }
    }
}
