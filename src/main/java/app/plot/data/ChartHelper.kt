/*
 * Builds chart pieces: a dashed two-point line from a trend line's endpoints, and a one-decimal
 * value string with units.
 */
package app.plot.data

import android.text.TextUtils

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

import app.calculation.model.TrendLine

import java.util.Locale

object ChartHelper {
    fun createLineDataSet(
        trendLine: TrendLine, lineColor: Int,
        label: String
    ): LineDataSet? {
        val entries = mutableListOf<Entry>()

        if (trendLine.isIncomplete()) return null

        // The start point takes the first and second values as x and y, and the end point takes
        // the third and fourth. The isIncomplete check above guards these dereferences.
        entries.add(Entry(trendLine.firstValue!!.toFloat(), trendLine.secondValue!!.toFloat()))
        entries.add(Entry(trendLine.thirdValue!!.toFloat(), trendLine.fourthValue!!.toFloat()))

        if (entries.isEmpty()) return null

        val dataSet = LineDataSet(entries, label).apply {
            setDrawCircles(false)
            setDrawValues(false)
            lineWidth = 1.75f
            color = lineColor
            axisDependency = YAxis.AxisDependency.LEFT
            enableDashedLine(10f, 10f, 0f)
        }

        return dataSet
    }

    fun formatValue(value: Double, unit1: String?, unit2: String?): String {
        val formattedValue = String.format(
            Locale.getDefault(),
            "%.1f", value
        )
        // Example: 72.46 with "kg" and an empty second unit gives "72.5 kg"; with "week" it gives
        // "72.5 kg / week". The decimal separator follows the default locale.
        val valueWithUnits = if (TextUtils.isEmpty(unit2)) {
            "$formattedValue $unit1"
        } else {
            "$formattedValue $unit1 / $unit2"
        }
        return valueWithUnits
    }
}
