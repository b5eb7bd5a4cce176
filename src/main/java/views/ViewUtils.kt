package views

import app.plot.data.ChartHelper

/** View text helpers SimpleLineChart calls; a value is written as ChartHelper writes it (one decimal, no units). */
object ViewUtils {
    fun formatValue(value: Float): String = ChartHelper.formatValue(value.toDouble(), null, null)
}
