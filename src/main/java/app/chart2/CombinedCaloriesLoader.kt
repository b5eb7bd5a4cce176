/*
 * Builds the net-calories chart from two Room tables, then trims every merged measurement to the
 * time span that chart covers. Consumed and expended rows are each read in full and keyed by
 * timestamp. The difference is posted to chartState, and the trimmed measurements are posted to
 * measurementsByKey. Nothing is returned; both results reach observers only through the view
 * model's LiveData.
 */
package app.chart2

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.chart.PlotChartData
import googlefit.dao.CaloriesExpended
import googlefit.dao.NutrientsConsumed
import app.measurement2.CalculatedValue
import com.talsaria.solbero.R
import googlefit.dao.RowQueryTask
import java.util.TreeMap

class CombinedCaloriesLoader(
    private val viewModel: StatsViewModel
) {
  suspend fun load() {
    val nutrientsDao = viewModel.repository.googleFitDao
    val queryNutrients = RoomSQLiteQuery.acquire("SELECT * FROM nutrients_consumed", 0)
    // associateBy keeps the last row for a repeated timestamp, and a null query result leaves the
    // whole map null.
    val calories: Map<Long, Float>? = (CoroutinesRoom.execute(
        nutrientsDao.db,
        false,
        CancellationSignal(),
        RowQueryTask(nutrientsDao, queryNutrients, 4)
    ) as List<NutrientsConsumed>?)?.associateBy({ it.timeStamp }, { it.calories })
    val caloriesDao = viewModel.repository.googleFitDao
    val queryCalories = RoomSQLiteQuery.acquire("SELECT * FROM calories_expended", 0)
    val expended: Map<Long, Float>? = (CoroutinesRoom.execute(
        caloriesDao.db,
        false,
        CancellationSignal(),
        RowQueryTask(caloriesDao, queryCalories, 6)
    ) as List<CaloriesExpended>?)?.associateBy({ it.timeStamp }, { it.value })

    val chartData = PlotChartData()
    // Only timestamps found in both maps survive, as consumed minus expended: 2000 consumed and
    // 2300 expended at the same timestamp give -300. A null map on either side makes the result
    // null.
    val result: Map<Long, Float>? = expended?.let { e ->
      calories?.let { c ->
        c.mapNotNull { (ts, v) ->
          val exp: Float? = e[ts]
          exp?.let { ts to (v - it) }
        }.toMap()
      }
    }
    val label: String = viewModel.context.getString(R.string.net_daily_calories)
    chartData.addSeriesFromMap(result, label)
    // The chart is posted before the measurement pass below runs, so its series can appear first.
    viewModel.chartState.postValue(chartData)

    val measurements: Map<String, CalculatedValue> = viewModel.repository.mergeMeasurements()
    val filtered: Map<String, CalculatedValue> = measurements.values.mapNotNull { value ->
      // Keep only the events inside the span covered by the net calories
      val endRange: Long = result?.keys?.lastOrNull() ?: 0L
      val startRange: Long = result?.keys?.firstOrNull() ?: 0L
      val timestamps: List<Long> = value.orderedEvents.keys.filter { it in startRange..endRange }
      if (timestamps.isEmpty()) {
        null
      } else {
        // The TreeMap re-sorts the kept events by timestamp.
        val filteredEvents: TreeMap<Long, Float> = TreeMap(
            value.orderedEvents.filterKeys { it in timestamps }
        )
        // This replaces the events of the merged value itself before it is keyed by name. When two
        // values share a name, toMap keeps the later one.
        value.setOrderedEvents(filteredEvents)
        value.name to value
      }
    }.toMap()
    viewModel.measurementsByKey.postValue(filtered)
  }
}
