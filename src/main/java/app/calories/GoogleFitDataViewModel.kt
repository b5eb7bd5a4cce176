/*
 * Computes net daily calories (consumed minus expended) from repository data on an IO coroutine
 * scope and publishes them as chart data through LiveData. The measured path pairs consumed and
 * expended values by normalized timestamp keys, then trims every calculation's events to the span
 * of the results. The estimate path subtracts one daily baseline from each consumed value. The
 * other LiveData fields come straight from the repository or a stored preference.
 */
package app.calories

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.solbero.sync.AppUtils
import app.calculation.TypedQueryLiveData
import app.calculation.model.CalculationBase
import app.callbacks.GoogleFitRepository
import app.callbacks.WeightImportExportMaps
import app.repo.FirebaseRepo
import app.chart.ChartData as ChartItem
import app.chart.PlotChartData
import com.talsaria.solbero.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class GoogleFitDataViewModel(
    val context: Application,
    val combinedRepository: GoogleFitRepository
) : AndroidViewModel(context) {

    val summaryData: LiveData<WeightImportExportMaps> = combinedRepository.weightMapsLive()

    val dailyData: LiveData<Any> = combinedRepository.plotLive()

    val chartData: LiveData<Any> = combinedRepository.calorieLive()

    val preferenceFloat: TypedQueryLiveData<Float> = TypedQueryLiveData<Float>(
        FirebaseRepo.getUserChildRef(FirebaseRepo.CALORIC_GOAL_KEY),
        Float::class.java
    )

    val calorieEventsLiveData = MutableLiveData<Map<String, CalculationBase>>()

    val netCaloriesLiveData = MutableLiveData<ChartItem>()

    /**
     * Work runs on the IO dispatcher, so results are published with postValue, since setValue must
     * run on the main thread.
     */
    val viewModelScope = CoroutineScope(Dispatchers.IO)

    fun getNetCaloriesBasedOnGoogleFit() {
        viewModelScope.launch {
            val nutrients = combinedRepository.getNutrientsConsumed()
            val caloriesExpended = combinedRepository.getCaloriesExpended()
            val data = PlotChartData()
            val results = if (caloriesExpended == null || nutrients == null) null else {
                // Keys are normalized on both sides so that a consumed entry and an expended entry
                // for the same day share one lookup key.
                val nutrientsMap = AppUtils.normalizeKeys(nutrients.map { it.timeStamp to it.calories }
                    .toMap())
                val caloriesExpended = AppUtils.normalizeKeys(caloriesExpended.map { it.timeStamp to it.value }
                    .toMap())
                nutrientsMap.mapNotNull { (key, value) ->
                    val timeStamp = key!!
                    val consumed = value as Float
                    // Days with no expended value are dropped by mapNotNull. For example, 2200
                    // consumed and 2500 expended on one key gives -300.
                    val caloriesExpendedValue = caloriesExpended[timeStamp] as Float?
                    if (caloriesExpendedValue == null) {
                        null
                    } else {
                        timeStamp to consumed - caloriesExpendedValue
                    }
                }.toMap(LinkedHashMap<Long, Float>())
            }
            // The series is posted even when results is null, so observers get an update either
            // way.
            PlotChartData.addSeriesFromMap(data, results, context.getString(R.string.net_daily_calories))
            netCaloriesLiveData.postValue(data)
            val calculations = combinedRepository.getAllMeasurementsAndCalculatedValues()

            // These are the first and last keys in insertion order. With no results both are 0, so
            // only events stamped exactly 0 pass the filter.
            val maxTime = results?.keys?.lastOrNull() ?: 0L
            val minTime = results?.keys?.firstOrNull() ?: 0L

            val correlations = mutableMapOf<String, CalculationBase>()

            for (corr: CalculationBase in calculations.values) {
                // Only events inside the time span of the net calorie results are kept
                val toConsider: List<Long>? = corr.eventList.keys.filter {
                    // The range is inclusive at both ends.
                    it in minTime..maxTime
                }
                if (toConsider?.isEmpty() == false) {
                    // The calculation object itself is changed: its event list becomes a sorted
                    // copy holding only the in-range keys.
                    if (toConsider.isNotEmpty()) corr.eventList = corr
                        .eventList
                        .filterKeys { toConsider.contains(it) }
                        .toSortedMap()

                    correlations[corr.name] = corr
                }
            }
            calorieEventsLiveData.postValue(correlations)
        }
    }

    fun getNetCaloriesBasedOnEstimate() {
        viewModelScope.launch {
            val data = PlotChartData()
            val nutrients = combinedRepository.getNutrientsConsumed()
            val baseline: Float? = combinedRepository.getDailyEnergyExpenditureEstimate()
            val results = if (nutrients == null || baseline == null) null else {
                nutrients.map { it.timeStamp to it.calories }
                .toMap()
                .mapValuesTo(LinkedHashMap()) {
                    // Each value is reduced by the same baseline; 2000 consumed with a baseline of
                    // 1800 gives 200.
                    it.value!! - baseline
                }
            }
            PlotChartData.addSeriesFromMap(data, results, context.getString(R.string.net_daily_calories))
            netCaloriesLiveData.postValue(data)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops any running launch, so no value is posted after the view model is
        // cleared.
        viewModelScope.cancel()
    }

}
