/*
 * Pulls daily calorie-expended and nutrition aggregates and raw weight readings from the Fit
 * history client over the startTime..endTime window, turns them into Room entities and inserts
 * them through the dao. After weights are stored, rows flagged exportedPending = 1 are reloaded
 * and pushed back to Fit on a background IO coroutine. Those rows are split into inserts and
 * updates by comparing their timestamps with rows flagged exportedPending = 0. historyClient,
 * startTime and endTime must be assigned before any read; a null client makes every read return at
 * once and every export do nothing.
 */
package app.fit

import android.app.Application
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.analytics.AnalyticsTracker
import app.feedback.SuccessCallback
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.DataUpdateRequest
import com.google.android.gms.fitness.result.DataReadResponse
import googlefit.dao.CaloriesExpended
import googlefit.dao.GoogleFitDao
import googlefit.dao.InsertListTask
import googlefit.dao.NutrientsConsumed
import googlefit.dao.RowQueryTask
import googlefit.dao.Weight
import logging.Logger
import fitdata.dataSetOfType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Implements GoogleFitRepository on top of the Fit HistoryClient and the Room-backed GoogleFitDao,
 * reporting data-set errors to the analytics tracker.
 */
class GoogleFitSync(
    private val app: Application,
    private val googleFitDao: GoogleFitDao,
    private val analyticsHelper: AnalyticsTracker
): GoogleFitRepository {
    /**
     * Every Fit call goes through this property, either behind an early return or a safe call, so
     * a null client turns reads and exports into silent no-ops.
     */
    var historyClient: HistoryClient? = null

    /**
     * Exports launched here run on the IO dispatcher independently of the caller's coroutine, so
     * the caller does not wait for them.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Epoch milliseconds that bound all three read requests; both stay 0 until a caller sets them.
     */
    var startTime: Long = 0
    var endTime: Long = 0

    val calendar = Calendar.getInstance()

    val now = Date()

    val historyMonths = 12

    /**
     * The stored timestamps are queried before the incoming weights are inserted, so the
     * insert-or-update split reflects the earlier database state.
     */
    private suspend fun syncWeights(weights: List<Weight>) {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM weight WHERE exportedPending = 0 ORDER BY timeStamp ASC",
            0
        )
        // These are rows not flagged exportedPending, ascending by timestamp, used only as a set
        // of already-known timestamps.
        val dataLastSynced =
            CoroutinesRoom.execute(
                this.googleFitDao.database,
                false,
                CancellationSignal(),
                RowQueryTask(this.googleFitDao, query, 1)
            ) as List<Weight>
        CoroutinesRoom.execute(
            this.googleFitDao.database,
            true,
            InsertListTask(
                this.googleFitDao,
                weights,
                0
            )
        )

        val newData = mutableListOf<Weight>()
        val updateData = mutableListOf<Weight>()

        // Only key presence is checked below, so the stored float is never read.
        val mappedTimes = HashMap<Long, Float>()
        for(weight in dataLastSynced) {
            mappedTimes[weight.timeStamp] = weight.value
        }

        // Example: known timestamps {1000, 2000} and incoming {2000, 3000} give updateData =
        // [2000] and newData = [3000].
        for(weight in weights) {
            if(mappedTimes[weight.timeStamp] != null) {
                updateData.add(weight)
            } else {
                newData.add(weight)
            }
        }

        Logger.log("Inserting data set: ${newData.size}")
        if (newData.isNotEmpty()) {
            val type = DataType.TYPE_WEIGHT
            val dataSet = createDataSet(type)
            addDataPoints(dataSet, newData)
            // addDataPoints may add nothing, either for an unsupported type or when every point is
            // rejected, and an empty set is not sent.
            if (!dataSet.isEmpty) {
                historyClient?.insertData(dataSet)
                    ?.addOnSuccessListener(SuccessCallback(2, WeightExportCallbacks.onInserted))
                    ?.addOnFailureListener(InsertUpdateFailureListener(this, 0))
                    ?.addOnCanceledListener(InsertUpdateCancelListener(this, 0))
            }
        }

        Logger.log("Updating data set: ${updateData.size}")
        if (updateData.isNotEmpty()) {
            val type = DataType.TYPE_WEIGHT
            val dataSet = createDataSet(type)

            addDataPoints(dataSet, updateData)

            // Sorting gives the earliest and latest timestamps for the update interval; a single
            // weight yields start equal to end. These locals shadow the class's startTime and
            // endTime.
            val sortedData = updateData.sortedBy { it.timeStamp }
            val startTime = sortedData.first().timeStamp
            val endTime = sortedData.last().timeStamp

            val updateRequest = DataUpdateRequest.Builder()
                .setDataSet(dataSet)
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                .build()
            historyClient?.updateData(updateRequest)
                ?.addOnSuccessListener(SuccessCallback(3, WeightExportCallbacks.onUpdated))
                ?.addOnFailureListener(InsertUpdateFailureListener(this, 1))
                ?.addOnCanceledListener(InsertUpdateCancelListener(this, 1))
        }
    }

    /**
     * Picks the value field from the data set's type, then adds one point per measurement. Other
     * types return without adding anything, leaving the set empty.
     */
    private fun addDataPoints(dataSet: DataSet, data: List<Weight>) {
        val value: Field
        val dataType = dataSet.dataType
        value = if(dataType == DataType.TYPE_WEIGHT) {
            Field.FIELD_WEIGHT
        } else if(dataType == DataType.TYPE_HEIGHT) {
            Field.FIELD_HEIGHT
        } else if(dataType == DataType.TYPE_BODY_FAT_PERCENTAGE) {
            Field.FIELD_PERCENTAGE
        } else {
            return
        }

        for (measurement in data) {
            // Start and end are both the measurement timestamp, giving an instantaneous point.
            val dataPoint =
                dataSet.createDataPoint().setTimeInterval(
                    measurement.timeStamp,
                    measurement.timeStamp,
                    TimeUnit.MILLISECONDS
                )
            dataPoint.getValue(value).setFloat(measurement.value)

            // A point the data set rejects is logged and sent to analytics while the loop carries
            // on, so one bad measurement does not stop the others.
            try {
                dataSet.add(dataPoint)
            } catch (exception: IllegalArgumentException) {
                Logger.shared.error(exception)
                val message = exception.message.toString()
                analyticsHelper.logCustomEvent(
                    "error_exporting_google_fit_data",
                    message,
                    "error"
                )
            }
        }
    }


    /**
     * The source ties the data to this app's package and to the requested data type, which
     * addDataPoints later reads back to choose its field.
     */
    private fun createDataSet(type: DataType): DataSet {
        val source = DataSource.Builder()
            .setAppPackageName(this.app)
            .setDataType(type)
            .setType(0)
            .build()

        return DataSet.create(source)
    }

    /**
     * Requests one aggregated bucket per day across the window. await suspends until the Task
     * completes and rethrows its failure.
     */
    suspend fun readCaloriesExpended() {
        val client = historyClient ?: return
        val request = DataReadRequest.Builder()
            .aggregate(DataType.TYPE_CALORIES_EXPENDED, DataType.AGGREGATE_CALORIES_EXPENDED)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(
                startTime,
                endTime,
                TimeUnit.MILLISECONDS
            )
            .build()
        val dataReadResult = client.readData(request)
        val response = dataReadResult.await()
        response?.let { saveCaloriesExpended(it) }
    }

    /**
     * Uses the same daily bucketing as the calorie read, but with the nutrition summary aggregate.
     */
    suspend fun readNutrients() {
        val client = historyClient ?: return
        val request = DataReadRequest.Builder()
            .aggregate(DataType.TYPE_NUTRITION, DataType.AGGREGATE_NUTRITION_SUMMARY)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(
                startTime,
                endTime,
                TimeUnit.MILLISECONDS
            )
            .build()
        val dataReadResult = client.readData(request)
        val response = dataReadResult.await()
        response?.let { saveNutrients(it) }
    }

    /**
     * Reads raw weight points without aggregation. dataSetOfType may find no weight set, in which
     * case saveWeight returns early.
     */
    suspend fun readWeight() {
        val client  = historyClient ?: return
        val request = DataReadRequest.Builder()
            .setTimeRange(
                startTime,
                endTime,
                TimeUnit.MILLISECONDS
            )
            .read(DataType.TYPE_WEIGHT)
            .build()
        val dataReadResult = client.readData(request)
        val response = dataReadResult.await() ?: return
        val weightDataSet = response.dataSets.dataSetOfType(DataType.TYPE_WEIGHT)
        saveWeight(weightDataSet)
    }

    /**
     * Takes only the first point of each bucket's nutrition-summary set and skips buckets with
     * none. The list is inserted even when it is empty.
     */
    private suspend fun saveNutrients(
        response: DataReadResponse,
    ) {
        val nutrients = mutableListOf<NutrientsConsumed>()
        val buckets = response.buckets
        for (nutrientsConsumed in buckets) {
            val dataSets = nutrientsConsumed.dataSets
            val dataSet = dataSets.dataSetOfType(DataType.AGGREGATE_NUTRITION_SUMMARY)
            val dataPoint = dataSet?.dataPoints?.getOrNull(0)
            if (dataPoint != null) {
                val field = dataPoint.getValue(Field.FIELD_NUTRIENTS)
                val timeStamp = dataPoint.getTimestamp(TimeUnit.MILLISECONDS)
                // A missing key or a non-numeric value becomes 0f; for example, a day with only
                // calories = 500 is stored as (500, 0, 0, 0, timestamp).
                val calories = (field.getKeyValue("calories") as? Number)?.toFloat() ?: 0f
                val carbs = (field.getKeyValue("carbs.total") as? Number)?.toFloat() ?: 0f
                val protein = (field.getKeyValue("protein") as? Number)?.toFloat() ?: 0f
                val fat = (field.getKeyValue("fat.total") as? Number)?.toFloat() ?: 0f
                nutrients.add(NutrientsConsumed(calories, carbs, protein, fat, timeStamp))
            }
        }
        CoroutinesRoom.execute(
            this.googleFitDao.database,
            true,
            InsertListTask(
                this.googleFitDao,
                nutrients,
                2
            )
        )
        Logger.log("Inserting calories consumed into database ${nutrients.size}")
    }

    /**
     * Stores one row per daily bucket from its first calorie point; buckets without a point add
     * nothing.
     */
    private suspend fun saveCaloriesExpended(
        response: DataReadResponse,
    ) {
        val calories = mutableListOf<CaloriesExpended>()
        val buckets = response.buckets
        for (caloriesExpended in buckets) {
            val dataSets = caloriesExpended.dataSets
            val dataSet = dataSets.dataSetOfType(DataType.TYPE_CALORIES_EXPENDED)
            val dataPoint = dataSet?.dataPoints?.getOrNull(0)
            if (dataPoint != null) {
                val timeStamp = dataPoint.getTimestamp(TimeUnit.MILLISECONDS)
                val caloriesBurned = dataPoint.getValue(Field.FIELD_CALORIES).asFloat()
                calories.add(CaloriesExpended(timeStamp, caloriesBurned))
            }
        }
        CoroutinesRoom.execute(
            this.googleFitDao.database,
            true,
            InsertListTask(
                this.googleFitDao,
                calories,
                1
            )
        )
        Logger.log("Inserting calories expended into database ${calories.size}")
    }

    /**
     * Each Fit point becomes a Weight with false as its third argument, and the whole list is
     * inserted before pending exports are retried.
     */
    private suspend fun saveWeight(
        weightDataSet: DataSet?
    ) {
        weightDataSet ?: return
        val weightRecords = mutableListOf<Weight>()
        val field = Field.FIELD_WEIGHT
        for (dataPoint in weightDataSet.dataPoints) {
            val timeStamp = dataPoint.getTimestamp(TimeUnit.MILLISECONDS)
            val weight = dataPoint.getValue(field).asFloat()
            weightRecords.add(Weight(timeStamp, weight, false))
        }
        CoroutinesRoom.execute(
            this.googleFitDao.database,
            true,
            InsertListTask(
                this.googleFitDao,
                weightRecords,
                0
            )
        )
        Logger.log("Inserting weight into database ${weightRecords.size}")

        retryPendingExports()
    }

    /**
     * Loads weights flagged exportedPending = 1 and hands them to syncWeights on the class scope.
     * This method returns before that export finishes.
     */
    private suspend fun retryPendingExports() {
        Logger.log("Reattempting pending weight exports")

        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM weight WHERE exportedPending = 1",
            0
        )
        val weight = CoroutinesRoom.execute(
            this.googleFitDao.database,
            false,
            CancellationSignal(),
            RowQueryTask(
                this.googleFitDao,
                query,
                2
            )
        ) as List<Weight>?

        if(!weight.isNullOrEmpty()) {
            // syncWeights reinserts these rows through the dao before splitting them against the
            // non-pending rows.
            this.scope.launch {
                syncWeights(weight)
            }
        }
    }
}
