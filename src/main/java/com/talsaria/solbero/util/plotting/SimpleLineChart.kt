package com.talsaria.solbero.util.plotting

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.calculation.model.GoalProgress
import app.calculation.model.TrendLine
import com.talsaria.solbero.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.LimitLine.LimitLabelPosition
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import conversions.LiveDataConverters
import app.plot.data.ChartHelper
import app.plot.data.DateAxisFormatter
import views.ViewUtils

/**
 * A custom chart class for displaying simple line charts. Handles creating datasets for line data, setting up plot appearance, adding simple limit lines, as well as providing a helper for adding a trend to the chart.
 */
class SimpleLineChart : LineChart {
    /**
     * Accumulates every data set shown on the chart. Only resetChartData empties it, and each
     * redraw wraps the whole list in a new LineData.
     */
    private val dataSets = ArrayList<ILineDataSet>()
    /**
     * The bounds expandLeftAxis widened the left axis from. A non-null one marks a side that
     * restoreLeftAxisRange hands back to the range the data gives, and sets back to null.
     */
    private var savedAxisMaximum: Float? = null
    private var savedAxisMinimum: Float? = null

    // ========================================
    // Constructors
    // ========================================

    /**
     * Constructor for SimpleLineChart, with only context as parameter
     *
     * @param context the context to which the chart is associated
     */
    constructor(context: Context) : super(context)

    /**
     * Constructor for SimpleLineChart, with context and attrs as parameter
     *
     * @param context the context to which the chart is associated
     * @param attrs   the attributeSet of the chart
     */
    constructor(context: Context, attrs: android.util.AttributeSet) : super(context, attrs)

    /**
     * Constructor for SimpleLineChart, with context, attrs and defStyleAttr as parameter
     *
     * @param context      the context to which the chart is associated
     * @param attrs        the attributeSet of the chart
     * @param defStyleAttr the default style attribute of the chart
     */
    constructor(context: Context, attrs: android.util.AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Initializes chart properties and appearance.
     */
    override fun init() {
        super.init()
        description?.isEnabled = false
        isTouchEnabled = true
        isDragEnabled = false
        setScaleEnabled(false)
        setPinchZoom(false)
        setDrawBorders(false)

        axisLeft.setDrawLabels(false)
        axisRight.setDrawGridLines(false)
        axisRight.setDrawLabels(false)

        xAxis.setDrawLabels(false)
        xAxis.setDrawGridLines(false)
        legend.isEnabled = false

        setNoDataText(LiveDataConverters.noDataText)
        setNoDataTextColor(ContextCompat.getColor(context, R.color.blue_text_color))

        //axis label text colors
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
        val textColor = attrs.getColor(0, android.graphics.Color.BLACK)
        attrs.recycle()
        axisLeft.textColor = textColor
        xAxis.textColor = textColor
    }

    /**
     * Enables the axis labels and allows for zooming and pinching.
     */
    fun enableLabelsAndZoom() {
        axisLeft.setDrawLabels(true)
        xAxis.setDrawLabels(true)
        xAxis.setDrawGridLines(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        setScaleEnabled(true)
        setPinchZoom(true)
    }

    /**
     * Resets chart data and lines
     */
    fun resetChartData() {
        dataSets.clear()
        xAxis.resetAxisMinimum()
        xAxis.resetAxisMaximum()
    }

    /**
     * Sets the data points to be plotted.
     *
     * @param entries      the line data points
     * @param colorPrimary whether the line is drawn in green instead of purple
     */
    fun setLineDataListItem(entries: List<Entry>, colorPrimary: Boolean) {
        // With fewer than two entries nothing is added and the chart keeps its previous data.
        if (entries.size < 2) return

        val color = if (colorPrimary) R.color.green else R.color.purple
        val drawable = if (colorPrimary) R.drawable.plot_gradient_green else R.drawable.plot_gradient_purple

        val trendLineDataSet = LineDataSet(entries, "Measurement").apply {
            setDrawCircles(false)
            setDrawValues(false)
            lineWidth = 1.75f
            this.color = ContextCompat.getColor(context, color)
            setDrawFilled(true)
            fillDrawable = ContextCompat.getDrawable(context, drawable)
            axisDependency = YAxis.AxisDependency.LEFT
        }

        // The formatter gets the x span from the first to the last entry. For example, entries at
        // x = 1000 and x = 5000 give a span of 4000.
        xAxis.valueFormatter = DateAxisFormatter(entries.last().x - entries.first().x)

        dataSets.add(trendLineDataSet)
        this.data = LineData(dataSets)
        invalidate()
    }

    /**
     * Widens only one side per call, and only when the value falls outside the current bounds. The
     * old bound is saved first so restoreLeftAxisRange can give that side back to the data.
     */
    fun expandLeftAxis(value: Float) {
        if (axisLeft.mAxisMaximum < value) {
            savedAxisMaximum = axisLeft.mAxisMaximum
            axisLeft.axisMaximum = value
        } else if (axisLeft.mAxisMinimum > value) {
            savedAxisMinimum = axisLeft.mAxisMinimum
            axisLeft.axisMinimum = value
        }
    }

    /**
     * Matches on the "Trend" label, so it must stay equal to the label given to createLineDataSet.
     * Measurement sets are kept.
     */
    fun removeTrendDataSets() {
        val trendItemToDelete = dataSets.filter {
            it.label == "Trend"
        }
        dataSets.removeAll(trendItemToDelete.toSet())
    }

    /**
     * A widened side goes back to the range the data gives (a pinned bound would clip data that
     * later rose past it), worked out again here so that expandLeftAxis compares against it.
     */
    fun restoreLeftAxisRange() {
        if (savedAxisMaximum != null) {
            axisLeft.resetAxisMaximum()
            savedAxisMaximum = null
            notifyDataSetChanged()
        }
        if (savedAxisMinimum != null) {
            axisLeft.resetAxisMinimum()
            savedAxisMinimum = null
            notifyDataSetChanged()
        }
    }

    /**
     * Sets the trend data on the chart.
     *
     * @param trendDataPoints the trend data points
     * @param goalProgress    the goal progress, if set
     */
    fun setTrendData(trendDataPoints: TrendLine?, goalProgress: GoalProgress? = null) {
        if (trendDataPoints == null) return

        // Old limit lines, the axis range and the trend set are cleared before the range check. An
        // early return therefore still leaves the chart without them.
        xAxis.removeAllLimitLines()
        axisLeft.removeAllLimitLines()
        restoreLeftAxisRange()
        removeTrendDataSets()

        var range = trendDataPoints.getRange()

        if (range <= 0) {
            return
        }

        if (goalProgress !== null) {
            if (goalProgress.goal.dateMillis >= 0) {
                // Leaves a margin of a tenth of the range past the goal date. For example, a range
                // of 1000 and a goal date of 5000 give a maximum of 5100. The range used here is
                // the one from before extendTo.
                xAxis.axisMaximum = range / 10 + goalProgress.goal.dateMillis
            }

            // A goal value of 0 skips the axis expansion, but the limit line below is still drawn
            // at 0.
            if (goalProgress.goal.value != 0.0f) {
                expandLeftAxis(goalProgress.goal.value)
            }

            if (goalProgress.goal.dateMillis >= 0) {
                trendDataPoints.extendTo(goalProgress.goal.dateMillis)
                // the range changes once the trend reaches the goal date
                range = trendDataPoints.getRange()
            }

            // A goal date of exactly 0 still extends the trend but draws no date line.
            if (goalProgress.goal.dateMillis > 0) {
                addLimitLine(goalProgress.goal.dateMillis.toFloat(), LimitLine.LimitLabelPosition.LEFT_TOP, xAxis, goalProgress.getDateText(context))
            }

            // The "now" line is the only one given a colour. The others keep the library default.
            addLimitLine(System.currentTimeMillis().toFloat(), LimitLine.LimitLabelPosition.LEFT_BOTTOM, xAxis, LiveDataConverters.currentTimeLabel, R.color.primary)
            addLimitLine(goalProgress.goal.value, LimitLine.LimitLabelPosition.LEFT_TOP, axisLeft, ViewUtils.formatValue(goalProgress.goal.value))
        } else {
            // Without a goal, the x range ends at thirdValue, which must be non-null here.
            xAxis.axisMaximum = trendDataPoints.thirdValue!!.toFloat()
        }

        val trendDataSet = ChartHelper.createLineDataSet(
            trendDataPoints,
            ContextCompat.getColor(context, R.color.trend_color),
            "Trend"
        )
        // If no data set is returned, only the measurement lines are drawn.
        trendDataSet?.let {
            dataSets.add(it)
        }

        // Aims for about three label steps. For example, a range of 9000 gives a granularity of
        // 3000.
        if (range > 0) {
            xAxis.granularity = range / 3.0f
        }
        // firstValue must be non-null here.
        xAxis.axisMinimum = trendDataPoints.firstValue!!.toFloat()
        xAxis.valueFormatter = DateAxisFormatter(range)
        data = LineData(dataSets)
        invalidate()
    }

    /**
     * Sets the trend data on the chart.
     *
     * @param trendPoints          the trend data points
     * @param targetDate           the goal date in milliseconds
     * @param targetValue          the goal value, if set
     * @param formattedTargetDate  the label of the goal date line
     * @param formattedTargetValue the label of the goal value line
     */
    fun setTrendDataForCompose(trendPoints: TrendLine?, targetDate: Long, targetValue: Float?, formattedTargetDate: String, formattedTargetValue: String) {
        // Follows the same steps as setTrendData, with a non-null targetValue in place of
        // goalProgress. When targetValue is null, targetDate and both labels are ignored.
        if (trendPoints == null) return

        xAxis.removeAllLimitLines()
        axisLeft.removeAllLimitLines()
        restoreLeftAxisRange()
        removeTrendDataSets()

        var range = trendPoints.getRange()

        if (range <= 0) {
            return
        }

        if (targetValue !== null) {
            if (targetDate >= 0) {
                xAxis.axisMaximum = range / 10 + targetDate
            }

            if (targetValue != 0.0f) {
                expandLeftAxis(targetValue)
            }

            if (targetDate >= 0) {
                trendPoints.extendTo(targetDate)
                // the range changes once the trend reaches the goal date
                range = trendPoints.getRange()
            }

            if (targetDate > 0) {
                addLimitLine(targetDate.toFloat(), LimitLine.LimitLabelPosition.LEFT_TOP, xAxis, formattedTargetDate)
            }

            addLimitLine(System.currentTimeMillis().toFloat(), LimitLine.LimitLabelPosition.LEFT_BOTTOM, xAxis, LiveDataConverters.currentTimeLabel, R.color.primary)
            addLimitLine(targetValue, LimitLine.LimitLabelPosition.LEFT_TOP, axisLeft, formattedTargetValue)
        } else {
            xAxis.axisMaximum = trendPoints.thirdValue!!.toFloat()
        }

        val trendDataSet = ChartHelper.createLineDataSet(
            trendPoints,
            ContextCompat.getColor(context, R.color.trend_color),
            "Trend"
        )
        trendDataSet?.let {
            dataSets.add(it)
        }

        if (range > 0) {
            xAxis.granularity = range / 3.0f
        }
        xAxis.axisMinimum = trendPoints.firstValue!!.toFloat()
        xAxis.valueFormatter = DateAxisFormatter(range)
        data = LineData(dataSets)
        invalidate()
    }

    /**
     * Adds a limit line to the given axis, optionally with a line color.
     *
     * @param value         the value at which the limit line should be placed on the axis
     * @param labelPosition the position of the label (left top, left bottom, etc.)
     * @param axis          the axis to which the line should be added
     * @param label         the label to display on the limit line
     * @param colorRes      the color resource of the line, if any
     */
    private fun addLimitLine(value: Float, labelPosition: LimitLabelPosition, axis: AxisBase, label: String, colorRes: Int? = null) {
        // When colorRes is null, the line keeps the library's default colour.
        LimitLine(value, label).apply {
            lineWidth = 1f
            this.labelPosition = labelPosition
            textSize = 10f
            colorRes?.let { lineColor = ContextCompat.getColor(context, it) }
        }.let {
            axis.addLimitLine(it)
        }
    }
}
