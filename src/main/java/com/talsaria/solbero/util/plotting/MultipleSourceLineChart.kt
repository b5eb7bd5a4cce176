/*
 * Draws one or more time series on one line chart, plus optional trend lines and limit lines, with
 * timestamps on the x axis formatted as dates. Every series goes into the shared dataSets list,
 * and each addition wraps that whole list in a new LineData and sets it. addPlottableItem starts
 * over with clearData and clear, then adds each series with two or more points, and the anchor
 * series fixes the x bounds. addTrendLine and setTimeWindowToPeriod work on what is already
 * plotted, so they change nothing before data has been added.
 */
package com.talsaria.solbero.util.plotting

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.calculation.model.TrendLine
import com.talsaria.solbero.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import androidx.core.content.ContextCompat
import conversions.LiveDataConverters
import timber.log.Timber
import app.plot.data.AutoDateFormatter
import app.plot.data.ChartHelper
import app.plot.data.TimeConstants
import app.chart.ChartData

class MultipleSourceLineChart : LineChart {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Shared by every add path and read by getLargestXvalue; clearData empties it, and each
     * setData call wraps this same list.
     */
    val dataSets = ArrayList<ILineDataSet>()
    
    companion object {

        const val DEFAULT_MODE= 0

        // Adds a horizontal line at max on the left axis, then widens that axis to include it: a
        // limit of 2500 on an axis topping out at 2000 raises the maximum to 2500, and a limit
        // below the current minimum lowers the minimum to it instead.
        fun MultipleSourceLineChart.addLimitLine2(max: Float, s: String) {

            val colorAttributeRes: Int? = R.color.trend_color

            
            val tsl = LimitLine(max,s).apply {
                this.lineWidth = 1f
                this.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                this.textSize = 10f
                colorAttributeRes?.let {
                    lineColor = ContextCompat.getColor(context, it)
                }

            }

            axisLeft.addLimitLine(tsl)


            // A maximum of exactly 0 stops here, leaving the limit line added but the axis range
            // unchanged.
            if (axisLeft.axisMaximum == 0f)
                return

            if (axisLeft.axisMaximum < max) {

                Timber.d("Updating axis max = $max, ${axisLeft.axisMaximum}")
                axisLeft.axisMaximum = max
            } else if (axisLeft.axisMinimum > max) {
                Timber.d("Updating axis max = $max, ${axisLeft.axisMaximum}")
                axisLeft.axisMinimum = max
            }

        }
    }



    enum class Period {
        WEEK, MONTH, YEAR, ALL
    }



    /**
     * Pins the x axis to the first and last entry of the given set; the set needs at least one
     * entry, and addPlottableItem only passes sets with two or more.
     */
    private fun setAxesToAnchor(firstDataSet: LineDataSet) {

        val numberOfPoints = firstDataSet.getEntryCount() - 1

        val xOfFirst = firstDataSet.getEntryForIndex(0)
        val xOfLast = firstDataSet.getEntryForIndex(numberOfPoints)
        xAxis.axisMinimum = xOfFirst.x
        xAxis.axisMaximum = xOfLast.x

        Timber.d("Setting axis limits ${xOfFirst.x} ${xOfLast.x}")
    }

    /**
     * Unknown labels fall back to style 1; right-axis labels, hidden in init, are switched on for
     * any series bound to the right axis.
     */
    private fun setLineFormat(dataSet: LineDataSet) {
        if (dataSet.axisDependency == YAxis.AxisDependency.RIGHT) {
            axisRight.setDrawLabels(true)
        }

        val style = when (dataSet.label) {
            LiveDataConverters.dailyCaloriesConsumed -> 2
            LiveDataConverters.dailyCaloriesExpended -> 3
            LiveDataConverters.googleFit -> 4
            LiveDataConverters.appName -> 7
            LiveDataConverters.netDailyCalories -> 6
            else -> 1
        }

        applyLineStyle(dataSet, style)
    }

    /**
     * Shows the timePeriod milliseconds ending at the latest x across all series: with a latest x
     * of 1,000,000,000 and a week, the axis runs from 395,200,000 to 1,000,000,000. With no
     * entries it changes nothing.
     */
    private fun setTimePeriodBehindLatest(timePeriod: Long) {

        val latestTimestamp = getLargestXvalue()?.toFloat() ?: return



        xAxis.axisMinimum = latestTimestamp - timePeriod

        xAxis.axisMaximum = latestTimestamp

        invalidate()
    }

    fun addPlottableItem(plottableItem: ChartData, style: Int) {
        // clearData resets the list and axis bounds and clear drops the chart's current data, so
        // each call replaces what was drawn.
        clearData()
        clear()
        (plottableItem.dataSets as Map<String, LineDataSet>).asIterable().forEach { entry ->

            val name = entry.key
            val dataSet = entry.value

            // The series whose map key equals the item's label is the anchor that sets the x
            // bounds.
            val isAnchor = name == plottableItem.label
            // Series with fewer than two points are skipped but still logged below.
            val hasEnoughData = dataSet.entryCount >= 2

            if (hasEnoughData) {


                if (isAnchor) {
                    setAxesToAnchor(dataSet)
                }

                dataSet.setDrawValues(false)

                // A nonzero style applies to every series; 0 styles each series from its own
                // label.
                if (style != 0)
                    applyLineStyle(dataSet, style)
                else
                    setLineFormat(dataSet)

                dataSets.add(dataSet)
                val data = LineData(dataSets)
                setData(data)

                invalidate()
            }

            Timber.d("Adding dataset $name Anchor = ${plottableItem.label}")
        }
    }

    /**
     * Adds at most one trend line per Period: its label is the period name, and a set already
     * labelled so, matched ignoring case, makes this a no-op. It also stops when the helper
     * returns null or nothing is plotted yet.
     */
    fun addTrendLine(trendLine: TrendLine, range: Period, index: Int) {

        val trendLineDataSet = ChartHelper.createLineDataSet(trendLine, index, range.toString()) ?: return

        if(data == null){
            return
        }

        val aggid = range.toString()

        val dataSetExists = data.getDataSetByLabel(aggid, true)
        if (dataSetExists == null) {

            when {
                // Trends spanning more than a month get 4 x labels, shorter ones 6.
                trendLine.getRange() > TimeConstants.MONTH_MILLIS -> xAxis.setLabelCount(4)
                else -> xAxis.setLabelCount(6)
            }
            Timber.d("Label count: ${xAxis.labelCount}")




            dataSets.add(trendLineDataSet)
            val data = LineData(dataSets)
            setData(data)
        } else {
            return
        }
        // The x axis then snaps to the trend line's own first and last entries, replacing the
        // anchor bounds, and resetZoom drops any zoom.
        setAxesToAnchor(trendLineDataSet)


        resetZoom()


        invalidate()
    }

    /**
     * Resetting the custom bounds lets the axes follow the data again; the chart's current
     * LineData is left as it is.
     */
    fun clearData() {
        dataSets.clear()
        xAxis.resetAxisMinimum()
        xAxis.resetAxisMaximum()
        axisLeft.resetAxisMaximum()
        axisLeft.resetAxisMinimum()
    }

    /**
     * Styles 1 to 3 are unfilled lines differing only in colour; 4 draws points only with zero
     * line width; 5 and 6 fill under the line, coloured by direction; 7 is a filled green line.
     */
    fun applyLineStyle(dataSet: LineDataSet, style: Int) {
        when (style) {
            0 -> throw NullPointerException()
            1 -> {
                dataSet.setDrawCircles(false)
                dataSet.lineWidth = 1.75f
                dataSet.color = ContextCompat.getColor(context, R.color.md_red_300)
                dataSet.setDrawFilled(false)
            }
            2 -> {
                dataSet.setDrawCircles(false)
                dataSet.lineWidth = 1.75f
                dataSet.color = ContextCompat.getColor(context, R.color.purple)
                dataSet.setDrawFilled(false)
            }
            3 -> {
                dataSet.setDrawCircles(false)
                dataSet.lineWidth = 1.75f
                dataSet.color = ContextCompat.getColor(context, R.color.green)
                dataSet.setDrawFilled(false)
            }

            4 -> {
                dataSet.setDrawCircles(true)
                dataSet.setDrawCircleHole(true)
                dataSet.setCircleHoleColor(ContextCompat.getColor(context, R.color.trend_color))
                dataSet.setCircleColor(ContextCompat.getColor(context, R.color.trend_color))

                dataSet.lineWidth = 0.0f
                dataSet.color = ContextCompat.getColor(context, R.color.trend_color)

                dataSet.setDrawFilled(false)
            }
            5, 6 -> {
                dataSet.setDrawCircles(false)
                dataSet.lineWidth = 1.75f

                // Direction compares only the first and last y: 1800 to 2100 is rising and turns
                // green, while a flat or falling series is purple.
                val first = dataSet.getEntryForIndex(0)
                val numberOfPoints = dataSet.getEntryCount() - 1

                val last = dataSet.getEntryForIndex(numberOfPoints)
                val isRising = (last.y - first.y) > 0


                if (isRising) {
                    dataSet.color = ContextCompat.getColor(context, R.color.green)
                    dataSet.fillDrawable = ContextCompat.getDrawable(context, R.drawable.plot_gradient_green)

                } else {
                    dataSet.color = ContextCompat.getColor(context, R.color.purple)
                    dataSet.fillDrawable = ContextCompat.getDrawable(context, R.drawable.plot_gradient_purple)

                }


                dataSet.setDrawFilled(true)
            }
            7 -> {
                dataSet.setDrawCircles(false)
                dataSet.lineWidth = 1.75f
                dataSet.color = ContextCompat.getColor(context, R.color.green)
                dataSet.fillDrawable = ContextCompat.getDrawable(context, R.drawable.plot_gradient_green)
                dataSet.setDrawFilled(true)
            }
        }


    }

    /**
     * Takes each non-empty set's last entry as its end and returns the largest of those x values,
     * or null when every set is empty.
     */
    private fun getLargestXvalue(): Float? {

        var xMax: Float? = null
        for (dataSet in dataSets) {
            val size = dataSet.entryCount
            if (size > 0) {

                val current = dataSet.getEntryForIndex(dataSet.entryCount - 1)
                if (xMax == null || current.x > xMax)
                    xMax = current.x
            }
        }
        return xMax
    }

    /**
     * The chart constructors run this setup, so every instance starts with touch, drag and pinch
     * zoom on, dates on a bottom x axis, and right-axis labels hidden.
     */
    override fun init() {
        super.init()



        description.isEnabled = false
        setTouchEnabled(true)
        isDragEnabled = true
        setScaleEnabled(true)
        setPinchZoom(true)

        setDrawBorders(true)

        axisLeft.setDrawLabels(true)
        axisRight.setDrawLabels(false)
        xAxis.setDrawLabels(true)

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.valueFormatter = AutoDateFormatter()
        xAxis.setDrawGridLines(false)

        legend.isEnabled = true
        setBackgroundColor(Color.TRANSPARENT)
        setNoDataText(LiveDataConverters.noDataText)
        setNoDataTextColor(ContextCompat.getColor(context, R.color.blue_text_color))
        // Axis text takes the theme's primary text colour, falling back to black; the typed array
        // is recycled after the read.
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
        val textColor = attrs.getColor(0, Color.BLACK)
        attrs.recycle()
        axisLeft.textColor = textColor
        xAxis.textColor = textColor

    }

    fun setAxesToTrend(trendLine: TrendLine) {
        if(trendLine.isIncomplete())
            return

        val start = trendLine.firstValue!!.toFloat()
        val end = trendLine.thirdValue!!.toFloat()
        xAxis.axisMinimum = start
        xAxis.axisMaximum = end
    }

    fun setShowLegend(value: Boolean) {
        legend.isEnabled = value
    }


    /**
     * The fixed windows are 7, 30 and 365 days in milliseconds, ending at the latest plotted x;
     * ALL removes the custom bounds so the axis spans all data.
     */
    fun setTimeWindowToPeriod(period: Period) {

        when (period) {

            Period.WEEK -> {
                setTimePeriodBehindLatest(604800000L)

            }
            Period.MONTH -> {
                setTimePeriodBehindLatest(2592000000L);

            }
            Period.YEAR -> {

                setTimePeriodBehindLatest(31536000000L);


            }
            Period.ALL -> {
                xAxis.resetAxisMinimum()
                xAxis.resetAxisMaximum()
            }
        }

    }
}
