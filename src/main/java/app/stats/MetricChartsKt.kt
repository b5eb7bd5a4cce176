/*
 * Draws event values over time by embedding SimpleLineChart views in Compose through AndroidView.
 * Each composable gives a factory that builds a new chart and an update block that sets it up
 * again from the current arguments. MetricTrendChart hands this to the private update helper,
 * EventTimeline repeats nearly the same steps inline, and TargetTrend adds a trend overlay with a
 * target date and value. Every entry puts the event timestamp, as a Float, on x and the event
 * value on y.
 */
package app.stats

import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.syvevio.ui.SyveVioUiModel
import app.syvevio.ui.EventUiModel
import app.calculation.model.TrendLine
import app.plot.data.ChartDataBuilder
import com.talsaria.solbero.util.plotting.SimpleLineChart
import com.github.mikephil.charting.data.Entry

/**
 * Five sample events spaced one day apart, ending at creation time; one day is 24 * 60 * 60 *
 * 1000L = 86,400,000 ms, so the first sits 345,600,000 ms earlier.
 */
private val sampleEvents = run {
    // The time is read once, so all five offsets share the same reference point.
    val currentTimeMillis = System.currentTimeMillis()
    listOf(
        EventUiModel(
            currentTimeMillis - 4 * 24 * 60 * 60 * 1000L,
            4.0f
        ),
        EventUiModel(
            currentTimeMillis - 3 * 24 * 60 * 60 * 1000L,
            4.5f
        ),
        EventUiModel(
            currentTimeMillis - 2 * 24 * 60 * 60 * 1000L,
            3.5f
        ),
        EventUiModel(
            currentTimeMillis - 1 * 24 * 60 * 60 * 1000L,
            3.7f
        ),
        EventUiModel(
            currentTimeMillis,
            2.0f
        ),
    )
}

/**
 * Draws nothing unless there are at least two sorted events; with zero or one event no chart view
 * is emitted.
 */
@Composable
fun MetricTrendChart(
    syveVioUiModel: SyveVioUiModel,
    modifier: Modifier = Modifier,
    drawLeftAxisLine: Boolean = false,
    drawRightAxisLine: Boolean = false,
    zoomable: Boolean = false
) {
    if (syveVioUiModel.sortedEvents.size > 1) {
        AndroidView(
            modifier = modifier,
            factory = MetricChartFactory,
            update = {
                update(
                    syveVioUiModel,
                    zoomable,
                    drawLeftAxisLine,
                    drawRightAxisLine,
                    it,
                )
            }
        )
    }
}

/**
 * Runs on each AndroidView update: it calls resetChartData first and then sets touch, axis and
 * grid options before loading the new entries.
 */
private fun update(
    items: SyveVioUiModel,
    zoomable: Boolean,
    drawLeftAxisLine: Boolean,
    drawRightAxisLine: Boolean,
    chart: SimpleLineChart
) {
    chart.resetChartData()
    chart.setTouchEnabled(false)
    chart.axisLeft.setDrawAxisLine(drawLeftAxisLine)
    chart.axisLeft.gridColor = Color.LTGRAY
    chart.axisRight.gridColor = Color.LTGRAY
    chart.axisRight.setDrawAxisLine(drawRightAxisLine)
    // The second argument is true only when valueChange is strictly positive, so a change of 0.0
    // or below passes false.
    chart.setLineDataListItem(
        items.sortedEvents.map { Entry(it.timeStamp.toFloat(), it.value) },
        items.valueChange > 0.0
    )
    // Labels and zoom are only switched on here when zoomable is true.
    if (zoomable) {
        chart.enableLabelsAndZoom()
    }
}

/**
 * Shows the given events with both axis lines hidden and colorEvents passed straight through as
 * the flag; unlike MetricTrendChart it has no event-count check and no zoom option.
 */
@Composable
fun EventTimeline(
    events: List<EventUiModel>,
    colorEvents: Boolean,
    modifier: Modifier = Modifier
) {
    AndroidView(
        modifier = modifier,
        factory = EventChartFactory,
        update = {
            it.resetChartData()
            it.setTouchEnabled(false)
            it.axisLeft.setDrawAxisLine(false)
            it.axisLeft.gridColor = Color.LTGRAY
            it.axisRight.gridColor = Color.LTGRAY
            it.axisRight.setDrawAxisLine(false)
            it.axisRight.setDrawAxisLine(false)
            it.setLineDataListItem(
                events.map { Entry(it.timeStamp.toFloat(), it.value) },
                colorEvents
            )
        }
    )
}

/**
 * Always enables labels and zoom, then loads the builder's entries and overlays the trend line
 * together with its target timestamp, value and formatted texts.
 */
@Composable
fun TargetTrend(
    trendLine: TrendLine,
    targetTimestamp: Long,
    targetValue: Float?,
    formattedTargetDate: String,
    formattedTargetValue: String,
    plottableItem: ChartDataBuilder,
    trendStart: Long,
    modifier: Modifier = Modifier,
) = AndroidView(
    modifier = modifier,
    factory = TargetChartFactory,
    update = {
        it.enableLabelsAndZoom()
        it.setLineDataListItem(plottableItem.entries, (plottableItem.getRange() ?: 0.0f) > 0.0)
        it.setTrendDataForCompose(
            trendPoints = trendLine,
            targetDate = targetTimestamp,
            targetValue = targetValue,
            formattedTargetDate = formattedTargetDate,
            formattedTargetValue = formattedTargetValue
        )
    }
)
