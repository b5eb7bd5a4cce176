package app.calories

import app.plot.data.TabbedPlotFragment
import app.chart.PlottableItem
import com.talsaria.solbero.util.plotting.MultipleSourceLineChart.Period as Mode

class CaloriesChartFragment : TabbedPlotFragment() {

    fun showChartData(plottableData: PlottableItem, mode: Mode) {
        // Trend matching the selected chart mode
        val trendLine = when (mode) {
            Mode.WEEK -> plottableData.measurement?.weekTrendPoints
            Mode.MONTH -> plottableData.measurement?.monthTrendPoints
            else -> plottableData.measurement?.allTrendPoints
        }

        // Clears earlier data and zoom before the new item is drawn.
        binding!!.chart.clearData()
        binding!!.chart.fitScreen()
        binding!!.chart.addPlottableItem(plottableData, 0)

        // A missing or incomplete trend clears the whole chart, then the new item is drawn again.
        if (trendLine?.isIncomplete() == false) {
            binding!!.chart.setAxesToTrend(trendLine)
        } else {
            binding!!.chart.clear()
            binding!!.chart.addPlottableItem(plottableData, 0)
        }
    }
}
