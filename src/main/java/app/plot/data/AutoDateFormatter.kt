/*
 * Formats chart axis values, read as epoch milliseconds, into date labels whose detail depends on
 * how far apart the axis's current label entries are. Each call recomputes that spread and may
 * replace the stored format. A call with no usable spread reuses whatever format the previous call
 * left.
 */
package app.plot.data

import app.plot.data.TimeConstants.WEEK_MILLIS
import app.plot.data.TimeConstants.YEAR_MILLIS

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Adjusts the time and date appearance automatically for the given data by checking the [min, max] range.
 */
class AutoDateFormatter : ValueFormatter() {
    private val date = Date()

    private var dateFormat: DateFormat = DateFormat.getDateInstance() // medium format

    override fun getAxisLabel(value: Float, base: AxisBase?): String {
        val entries = base?.mEntries
        var range: Float? = null

        if (entries != null && entries.isNotEmpty()) {
            val max = (1 until entries.size).fold(entries[0]) { acc, i -> Math.max(acc, entries[i]) }
            val min = (1 until entries.size).fold(entries[0]) { acc, i -> Math.min(acc, entries[i]) }
            range = max - min
        }

        // Example: entries spanning ten days (864,000,000 ms) exceed one day but not two weeks, so
        // labels show weekday and day number.
        val pattern = when {
            range == null || range <= 0 -> null
            range > YEAR_MILLIS -> "MMM yyyy"
            range > 2 * WEEK_MILLIS -> "MMM d"
            range > MILLIS_PER_DAY -> "EEE d"
            else -> "EEE HH:mm"
        }

        if (pattern != null) dateFormat = SimpleDateFormat(pattern)

        date.time = value.toLong()

        return dateFormat.format(date)
    }
}
