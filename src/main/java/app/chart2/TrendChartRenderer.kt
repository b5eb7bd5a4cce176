package app.chart2

import app.chart.GoogleFitChartData
import app.chartdata.TabbedPlotFragment
import app.chartdata.TimeRange
import app.measurement2.TrendPoints
import com.talsaria.solbero.util.plotting.MultipleSourceLineChart

class TrendChartRenderer : TabbedPlotFragment() {

    companion object {
        const val primarySourceIndex: Int = 0
    }

    fun renderChart(chartData: GoogleFitChartData, selectedTimeRange: TimeRange) {

        // Week and Month each use their own trend and every other range falls back to allTrend;
        // the result is null whenever chartData.units is null.
        val trendPoints: TrendPoints? = when (selectedTimeRange) {
            TimeRange.Week -> chartData.units?.weekTrend
            TimeRange.Month -> chartData.units?.monthTrend
            // Handle others
            else -> chartData.units?.allTrend
        }

        // Assume it's LineChart here
        val lineChart = binding.chart as MultipleSourceLineChart

        // Rebuild the graph
        lineChart.clearDataSets()
        lineChart.fitScreen()

        // Always display the primary source
        lineChart.addPlottableItem(
            sourcePlottable = chartData,
            sourceIndex = primarySourceIndex
        )

        // Sets the scaling for axes.
        if (trendPoints == null || trendPoints.isIncomplete()) {
            // Keep the primary source with default axes
            lineChart.invalidate()
        }
        else {
            lineChart.setAxesToTrend(trendPoints)
        }


    }

}
