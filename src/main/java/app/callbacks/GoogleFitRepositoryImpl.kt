/*
 * Imports Google Fit history into a local store and pushes local weight records back to Google
 * Fit. setHistoryClient must be called first: it fixes a time window, stores the client and starts
 * three concurrent reads of weight, nutrition and calories burned, each converted to local records
 * and written through googleFitDao. The weight import then re-exports pending local changes, which
 * split into Google Fit inserts or updates depending on whether a record with the same timestamp
 * was already stored. Every Google Fit call is skipped while historyClient is null.
 */
package app.callbacks

import android.app.Application
import android.content.Context
import android.text.format.DateUtils
import app.core.FirebaseEventLogger
import app.fit.persistence.HealthRepository
import googlefit.dao.CaloriesExpended
import googlefit.dao.NutrientsConsumed
import googlefit.dao.Weight as WeightRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataDeleteRequest
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.DataUpdateRequest
import com.google.android.gms.fitness.result.DataReadResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class GoogleFitRepositoryImpl(
    app: Application,
    val googleFitDao: HealthRepository,
    private val analyticsHelper: FirebaseEventLogger
) : GoogleFitRepositoryApi {
    private val context: Context = app
    override var historyClient: HistoryClient? = null
        private set
    /**
     * All reads, imports and exports launch on this IO scope, so they run off the caller's thread
     * and finish after the public method returns.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Both window bounds stay 0 until setHistoryClient computes them.
     */
    private var startTimeMillis = 0L
    private var endTimeMillis = 0L
    private val calendar = Calendar.getInstance()
    /**
     * Captured once at construction, so every window is measured from when this instance was
     * created, not from each call.
     */
    private val now = Date()
    /**
     * Window length in months. With 12, the window runs from 12 months before now to one day
     * before now.
     */
    private var rangeMonths = 12

    override fun setHistoryClient(client: HistoryClient) {
        // Resetting to now is needed because calendar.add below mutates the calendar; without it a
        // second call would move the start back another rangeMonths.
        calendar.time = now
        // The window ends one day (86,400,000 ms) before now. The calendar itself stays at now.
        endTimeMillis = calendar.timeInMillis - DateUtils.DAY_IN_MILLIS
        calendar.add(Calendar.MONTH, -rangeMonths)
        startTimeMillis = calendar.timeInMillis
        historyClient = client
        // The three reads start in parallel with async; the awaits only keep the launched
        // coroutine alive until all finish, so their order does not affect the results.
        scope.launch {
            val weightTask = async { fetchWeight() }
            val nutrientsTask = async { fetchNutrientsConsumed() }
            val caloriesTask = async { fetchCaloriesExpended() }
            caloriesTask.await()
            weightTask.await()
            nutrientsTask.await()
        }
    }

    /**
     * Delete all data available for this application for Google Fit from the user's stored history.
     */
    override fun deleteAllData() {
        // midnight, January 1, 2000 (UTC-5)
        val startTime = 946702800000
        val request = DataDeleteRequest.Builder()
            .setTimeInterval(startTime, System.currentTimeMillis(), TimeUnit.MILLISECONDS)
            .deleteAllData()
            .deleteAllSessions()
            .build()

        // Nothing happens when no client is set; the continuation only runs after Google Fit
        // reports a successful delete.
        historyClient?.deleteData(request)
            ?.addOnSuccessListener { scope.launch { DeleteAllDataContinuation(this@GoogleFitRepositoryImpl).invoke() } }
    }


    private suspend fun fetchCaloriesExpended() {
        // Returns early if setHistoryClient has not supplied a client yet.
        historyClient ?: return
        // Asks Google Fit for one aggregated calories-burned value per one-day bucket across the
        // window.
        val request = DataReadRequest.Builder()
            .aggregate(
                DataType.TYPE_CALORIES_EXPENDED,
                DataType.AGGREGATE_CALORIES_EXPENDED
            )
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(startTimeMillis, endTimeMillis, TimeUnit.MILLISECONDS)
            .build()

        val task = historyClient?.readData(request)
        val response = task?.awaitTask()
        response?.run { importCaloriesExpended(this) }
    }

    private suspend fun fetchNutrientsConsumed() {
        historyClient ?: return
        // Same daily bucketing as calories burned, but aggregating the nutrition summary, whose
        // single field holds a map of nutrient values.
        val request = DataReadRequest.Builder()
            .aggregate(DataType.TYPE_NUTRITION, DataType.AGGREGATE_NUTRITION_SUMMARY)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(startTimeMillis, endTimeMillis, TimeUnit.MILLISECONDS)
            .build()

        val task = historyClient?.readData(request)
        val response = task?.awaitTask()
        response?.run { importCaloriesConsumed(this) }


    }

    private suspend fun fetchWeight() {
        historyClient ?: return
        // Weight is read as raw points rather than aggregated, so the result comes back in
        // dataSets, not buckets.
        val request = DataReadRequest.Builder()
            .setTimeRange(startTimeMillis, endTimeMillis, TimeUnit.MILLISECONDS)
            .read(DataType.TYPE_WEIGHT)
            .build()

        val task = historyClient?.readData(request)
        val response = task?.awaitTask()
        response?.dataSets?.let { importWeight(it.findDataSet(DataType.TYPE_WEIGHT)) }
    }

    /**
     * Produces one record per day bucket whose summary data set has a first point. Buckets without
     * a point are skipped, so days with no logged food are absent rather than zero.
     */
    private suspend fun importCaloriesConsumed(response: DataReadResponse) {
        val nutrientsList = mutableListOf<NutrientsConsumed>()
        for (bucket in response.buckets) {
            val dataSet = bucket.dataSets.findDataSet(DataType.AGGREGATE_NUTRITION_SUMMARY)
            val point = dataSet?.dataPoints?.getOrNull(0)
            if (point != null) {
                val nutrient = point.getValue(Field.FIELD_NUTRIENTS)
                val timestamp = point.getTimestamp(TimeUnit.MILLISECONDS)
                // Any nutrient key that is missing or not a number becomes 0f; a day logging only
                // calories 2100 yields (2100, 0, 0, 0, timestamp).
                val calories = (nutrient.getKeyValue("calories") as? Number)?.toFloat() ?: 0f
                val carbs = (nutrient.getKeyValue("carbs.total") as? Number)?.toFloat() ?: 0f
                val protein = (nutrient.getKeyValue("protein") as? Number)?.toFloat() ?: 0f
                val fat = (nutrient.getKeyValue("fat.total") as? Number)?.toFloat() ?: 0f
                nutrientsList.add(NutrientsConsumed(calories, carbs, protein, fat, timestamp))
            }
        }
        // The list is handed to the store even when it is empty.
        googleFitDao.insertRecords(nutrientsList)
        Timber.d("Inserting calories consumed into database ${nutrientsList.size}")
    }

    /**
     * Keeps only the first point of each day bucket's calories data set, storing its timestamp and
     * calorie value.
     */
    private suspend fun importCaloriesExpended(response: DataReadResponse) {
        val caloriesList = mutableListOf<CaloriesExpended>()
        for (bucket in response.buckets) {
            val dataSet = bucket.dataSets.findDataSet(DataType.TYPE_CALORIES_EXPENDED)
            val point = dataSet?.dataPoints?.getOrNull(0)
            if (point != null) {
                caloriesList.add(
                    CaloriesExpended(
                        point.getTimestamp(TimeUnit.MILLISECONDS),
                        point.getValue(Field.FIELD_CALORIES).asFloat()
                    )
                )
            }
        }
        googleFitDao.insertCaloriesRecords(caloriesList)
        Timber.d("Inserting calories expended into database ${caloriesList.size}")
    }

    private suspend fun importWeight(dataSet: DataSet?) {
        // A missing weight data set ends the import here, so pending exports are not retried on
        // this path.
        dataSet ?: return

        val weightList = mutableListOf<WeightRecord>()
        for (point in dataSet.dataPoints) {
            weightList.add(
                WeightRecord(
                    point.getTimestamp(TimeUnit.MILLISECONDS),
                    point.getValue(Field.FIELD_WEIGHT).asFloat(),
                    false
                )
            )
        }
        //update database
        googleFitDao.upsertRecords(weightList)
        Timber.d("Inserting weight into database ${weightList.size}")
        // Runs after the upsert, so local changes are pushed once Google Fit's weights are stored.
        reattemptPendingExports()
    }

    /**
     * Null or empty input is a no-op; otherwise the work is launched asynchronously and this
     * returns at once.
     */
    override fun exportWeight(records: List<WeightRecord>?) {
        records ?: return
        if (records.isEmpty()) {
            return
        }

        scope.launch {
            insertOrUpdateWeights(records)
        }

    }

    private suspend fun insertOrUpdateWeights(newWeights: List<WeightRecord>) {
        // Read before the upsert so the split below reflects what was stored before these records
        // were written.
        val prevWeights = googleFitDao.readWeights()
        googleFitDao.upsertRecords(newWeights)
        val insert = mutableListOf<WeightRecord>()
        val update = mutableListOf<WeightRecord>()
        // Only timestamps matter for the split; a stored value of any kind marks the record as an
        // update.
        val prevValues = prevWeights.associate { it.timeStamp to it.value }
        // Example: stored timestamps 1000 and 2000, new records at 2000 and 3000 give update
        // [2000] and insert [3000].
        for (w in newWeights) {
            val prevValue = prevValues[w.timeStamp]
            if (prevValue != null) {
                update.add(w)
            } else {
                insert.add(w)
            }
        }
        Timber.d("Inserting data set: ${insert.size}")
        if (insert.isNotEmpty()) {
            val ds = createDataSource(DataType.TYPE_WEIGHT)
            populateDataSet(ds, insert)
            // The set can be empty when every point was rejected while populating it, in which
            // case no insert is sent.
            if (!ds.isEmpty) {
                historyClient?.insertData(ds)
                    ?.addOnSuccessListener { Timber.d("Values inserted into Google fit") }
                    ?.addOnFailureListener { analyticsHelper.logBundleEvent("error_inserting_google_fit", it.message.toString(), "error") }
                    ?.addOnCanceledListener { analyticsHelper.logBundleEvent("inserting_google_fit_cancelled", eventType = "error") }
            }
        }
        Timber.d("Updating data set: ${update.size}")
        if (update.isNotEmpty()) {
            val ds = createDataSource(DataType.TYPE_WEIGHT)
            populateDataSet(ds, update)
            // The first and last records of the sorted list bound the update interval, so the
            // request covers every updated point.
            val sortW = update.sortedWith(WeightComparator<WeightRecord>())
            val request = DataUpdateRequest.Builder()
                .setDataSet(ds)
                .setTimeInterval(
                    sortW.first().timeStamp,
                    sortW.last().timeStamp,
                    TimeUnit.MILLISECONDS
                )
                .build()
            historyClient?.updateData(request)
                ?.addOnSuccessListener { Timber.d("Values updated in Google Fit") }
                ?.addOnFailureListener { analyticsHelper.logBundleEvent("error_updating_google_fit", it.message.toString(), "error") }
                ?.addOnCanceledListener { analyticsHelper.logBundleEvent("updating_google_fit_cancelled", eventType = "error") }
        }
    }


    /**
     * Builds an empty data set whose raw data source is tied to this app's package and the given
     * data type.
     */
    private fun createDataSource(dataType: DataType): DataSet {
        val dataSource = DataSource.Builder()
            .setAppPackageName(context)
            .setDataType(dataType)
            .setType(DataSource.TYPE_RAW)
            .build()

        return DataSet.create(dataSource)

    }


    private fun populateDataSet(dataSet: DataSet, weights: List<WeightRecord>) {
        val dataType = dataSet.dataType
        // Picks the value field for the data type; any other type returns without adding points,
        // leaving the set empty.
        val field = when (dataType) {
            DataType.TYPE_WEIGHT -> Field.FIELD_WEIGHT
            DataType.TYPE_HEIGHT -> Field.FIELD_HEIGHT
            DataType.TYPE_BODY_FAT_PERCENTAGE -> Field.FIELD_PERCENTAGE
            else -> return
        }
        for (w in weights) {
            val dataPoint = dataSet.createDataPoint()
                .setTimeInterval(w.timeStamp, w.timeStamp, TimeUnit.MILLISECONDS)
            dataPoint.getValue(field).setFloat(w.value)

            // A point that DataSet.add rejects is logged and reported, and the loop goes on with
            // the remaining records.
            try {
                dataSet.add(dataPoint)
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
                analyticsHelper.logBundleEvent(
                    "error_exporting_google_fit_data",
                    e.message.toString(),
                    "error"
                )
            }
        }
    }

    private suspend fun reattemptPendingExports() {
        // push any unsynced items to google fit
        Timber.d("Reattempting pending weight exports")
        // Records returned by readChanges are exported; exportWeight ignores a null or empty
        // result.
        val pending = googleFitDao.readChanges()
        exportWeight(pending)
    }
}
