/*
 * Preset-range callback that ignores the range and does nothing.
 */
package app.bmi

import app.syvevio.ui.TimeRange

object NoOpSelectionListener : (TimeRange) -> Unit {
    override fun invoke(timeRange: TimeRange) {}
}
