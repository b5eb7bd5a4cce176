/*
 * Tabbed plot fragment keeping a float, zero at start, used as the calorie goal.
 */
package app.calories

import app.plot.data.TabbedPlotFragment

class ChartStateHolder: TabbedPlotFragment() {
    companion object {
        const val initialValue = 0
    }
    var fraction: Float = initialValue.toFloat()
}
