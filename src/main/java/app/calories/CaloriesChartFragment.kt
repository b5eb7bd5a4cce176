package app.calories

import app.plot.data.TabbedPlotFragment
import app.chart.PlottableItem
import com.talsaria.solbero.util.plotting.MultipleSourceLineChart.Period as Mode

class CaloriesChartFragment : TabbedPlotFragment() {

    fun showChartData(plottableData: PlottableItem, mode: Mode) {
        // Trend matching the selected chart mode
        val min_3rd_order_regression = when (mode) {
            Mode.WEEK -> plottableData.measurement?.weekTrendPoints
            Mode.MONTH -> plottableData.measurement?.monthTrendPoints
            else -> plottableData.measurement?.allTrendPoints
        }

        // Clears earlier data and zoom before the new item is drawn.
        binding!!.chart.clearData()
        binding!!.chart.fitScreen()
        binding!!.chart.addPlottableItem(plottableData, 0)

        // A missing or incomplete trend clears the whole chart, then the new item is drawn again.
        if (min_3rd_order_regression?.isIncomplete() == false) {
            binding!!.chart.setAxesToTrend(min_3rd_order_regression)
        } else {
            binding!!.chart.clear()
            binding!!.chart.addPlottableItem(plottableData, 0)
        }
    }
}
