package views

import java.util.Locale

/** View text helpers SimpleLineChart calls; a value is written with one decimal in the default locale, no units. */
object ViewUtils {
    fun formatValue(value: Float): String = String.format(Locale.getDefault(), "%.1f", value)
}
