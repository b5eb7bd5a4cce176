/*
 * Shows a trend chart for one calculation with week, month and all-time tabs, plus a text giving
 * the rate of change per period. The base class inflates the binding, then onCreateView calls
 * bindControls once. So trendData must be set before the view is created, or no tab is checked and
 * no tab listener is installed. bindControls marks each tab active or inactive, checks the
 * shortest complete period and installs the listeners. Every tab change then goes through
 * renderChart, which rebuilds the chart from scratch for that period.
 */
package app.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.calculation.model.CalculationBase
import app.chart.PlotChartData
import app.plot.data.ChartHelper
import app.plot.data.TabbedPlotFragment
import app.view.ViewUtils
import com.talsaria.solbero.R
import com.talsaria.solbero.util.plotting.MultipleSourceLineChart

internal class TrendFragment : TabbedPlotFragment() {

    var trendData: CalculationBase? = null
    var onShareClicked: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        bindControls()
        return view
    }

    fun bindControls() {
        binding?.let { binding ->
            trendData?.let { data ->
                if (data.weekTrendPoints?.isIncomplete() == false) {
                    ViewUtils.markActive(binding!!.buttonWeek)
                } else {
                    ViewUtils.markInactive(binding!!.buttonWeek)
                }
                if (data.monthTrendPoints?.isIncomplete() == false) {
                    ViewUtils.markActive(binding!!.buttonMonth)
                } else {
                    ViewUtils.markInactive(binding!!.buttonMonth)
                }

                when {
                    // The first tab checked is the first complete period in the order week, month,
                    // all; e.g. with incomplete week points but complete month points, Month is
                    // checked and rendered.
                    data.weekTrendPoints?.isIncomplete() == false -> {
                        binding!!.toggleButton.check(R.id.buttonWeek)
                        renderChart(trendData, MultipleSourceLineChart.Period.WEEK)
                    }
                    data.monthTrendPoints?.isIncomplete() == false -> {
                        binding!!.toggleButton.check(R.id.buttonMonth)
                        renderChart(trendData, MultipleSourceLineChart.Period.MONTH)
                    }
                    else -> {
                        binding!!.toggleButton.check(R.id.buttonAll)
                        renderChart(trendData, MultipleSourceLineChart.Period.ALL)
                    }
                }

                // The listener is attached after the first check, so that check does not trigger a
                // second render; any id other than week or month renders all-time.
                binding!!.toggleButton.setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.buttonWeek -> renderChart(trendData, MultipleSourceLineChart.Period.WEEK)
                        R.id.buttonMonth -> renderChart(trendData, MultipleSourceLineChart.Period.MONTH)
                        else -> renderChart(trendData, MultipleSourceLineChart.Period.ALL)
                    }
                }
            }

            // The share button is wired even when trendData is null, and the callback is read at
            // click time, so it may be assigned later.
            binding!!.shareButton.setOnClickListener {
                onShareClicked?.invoke()
            }
        }
    }

    /**
     * Updates the rate text and redraws the chart for one period; any period other than week or
     * month selects the all-time points.
     */
    fun renderChart(
        data: CalculationBase?,
        mode: MultipleSourceLineChart.Period
    ) {
        // With no data, the previous text and chart stay as they were.
        val chartData = data ?: return

        val trend = when (mode) {
            MultipleSourceLineChart.Period.WEEK -> chartData.weekTrendPoints
            MultipleSourceLineChart.Period.MONTH -> chartData.monthTrendPoints
            else -> chartData.allTrendPoints
        }
        val dataUnit = chartData.note

        // The rate text is built only while a context is attached and the points have a first
        // value; otherwise the text is set empty.
        val weeklySummary = context?.takeIf {
            trend?.firstValue != null
        }?.let { ctx ->
            val value = trend!!.fourthValue!! - trend.secondValue!!
            val timeSpan = trend.thirdValue!! - trend.firstValue!!
            // Spans in milliseconds: one day, one week, 30 days and 365 days
            when {
                // The change is scaled to the largest unit that is still below the span; e.g. a
                // rise of 3 over a 2-day span (172,800,000 ms) is under a week, giving 3 ×
                // 86,400,000 / 172,800,000 = 1.5 per day.
                timeSpan < 604_800_000.0 -> {
                    ChartHelper.formatValue(
                        (value * 86_400_000.0) / timeSpan,
                        dataUnit,
                        ctx.getString(R.string.day)
                    )
                }
                timeSpan < 2_592_000_000.0 -> {
                    ChartHelper.formatValue(
                        (value * 604_800_000.0) / timeSpan,
                        dataUnit,
                        ctx.getString(R.string.week)
                    )
                }
                // Spans from 30 days up to 365 days report a monthly rate; anything longer reports
                // a yearly one.
                timeSpan < 31_536_000_000.0 -> {
                    ChartHelper.formatValue(
                        (value * 2_592_000_000.0) / timeSpan,
                        dataUnit,
                        ctx.getString(R.string.month)
                    )
                }
                else -> {
                    ChartHelper.formatValue(
                        (value * 31_536_000_000.0) / timeSpan,
                        dataUnit,
                        ctx.getString(R.string.year)
                    )
                }
            }
        } ?: ""
        binding!!.trendTextView.text = weeklySummary

        // The whole calculation is plotted whatever the period; only the trend line below depends
        // on mode.
        val builder = PlotChartData().apply {
            setPlotData(chartData, chartData.name, 1, true, false)
        }

        this.binding!!.chart.setShowLegend(false)
        // Old data is cleared and the view refitted before the new series is added, so switching
        // tabs does not stack plots.
        this.binding!!.chart.clearData()
        this.binding!!.chart.fitScreen()
        this.binding!!.chart.addPlottableItem(builder, 5)

        when {
            // Null or incomplete points get no trend line; the chart is only invalidated so the
            // new series is drawn.
            trend?.isIncomplete() != false -> {
                this.binding!!.chart.invalidate()
            }
            else -> {
                this.binding!!.chart.addTrendLine(
                    trend!!,
                    mode,
                    ContextCompat.getColor(requireContext(), R.color.trend_color)
                )
            }
        }
    }
}
