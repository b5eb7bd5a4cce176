/*
 * Posts a net-calories chart made from every consumed-nutrients row minus one daily energy
 * expenditure value from the repository. The series goes to chartState, the same LiveData that
 * CombinedCaloriesLoader fills, so whichever loader posts last sets the chart.
 */
package app.chart2

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.chart.PlotChartData
import googlefit.dao.NutrientsConsumed
import com.talsaria.solbero.R
import googlefit.dao.RowQueryTask

class NetCaloriesLoader(private val viewModel: StatsViewModel) {
  suspend fun load() {
    val dao = viewModel.repository.googleFitDao
    val queryNutrients = RoomSQLiteQuery.acquire("SELECT * FROM nutrients_consumed", 0)
    val calories: Map<Long, Float>? = (CoroutinesRoom.execute(
        dao.db,
        false,
        CancellationSignal(),
        RowQueryTask(dao, queryNutrients, 4)
    ) as List<NutrientsConsumed>?)?.associateBy({ it.timeStamp }, { it.calories })

    val expended: Float? = viewModel.repository.fetchDailyEnergyExpenditure()
    // The same expenditure is taken from every day: 1800 consumed with 2200 expended gives -400. A
    // null on either side leaves the result null.
    val result: Map<Long, Float>? = calories?.let { values ->
      expended?.let { expenditure ->
        values.mapValues { it.value - expenditure }
      }
    }
    val label: String = viewModel.context.getString(
        R.string.net_daily_calories
    )
    val chartData: PlotChartData = PlotChartData().apply {
      addSeriesFromMap(map = result, label = label)
    }
    // postValue hands the chart to observers on the main thread, even when load runs elsewhere.
    viewModel.chartState.postValue(chartData)
  }
}
