/*
 * Tests the data side of the Google Fit tab against Fit histories that FitTestSupport fills:
 * connecting, weight import and export, and deleting what was exported. Each test puts points into
 * Fit with putInFit, then calls connect(), which gives the repository a history client. Connecting
 * starts the repository's asynchronous reads, so each test waits before it asserts. Results are
 * checked in three places: the Room tables behind HealthRepository, the weight maps LiveData, and
 * the user's eventList in the database. fitWeights() reads the Fit history back when a test needs
 * to check an export or a delete.
 */
package app.callbacks

import com.talsaria.solbero.AppReset

import androidx.lifecycle.Observer
import app.callbacks.FitTestSupport.putInFit
import com.talsaria.solbero.TestScreens.stored
import com.talsaria.solbero.TestScreens.uid
import com.talsaria.solbero.TestScreens.settle
import com.talsaria.solbero.TestScreens.waitForFrames
import app.fit.persistence.HealthRepository
import app.repo.MeasurementRepo
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.talsaria.solbero.firebase_data_model.Measurement
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs: connect and sync, weight import and export, delete the exported data (the data side of the Google Fit tab). */
@RunWith(RobolectricTestRunner::class)
class GoogleFitSyncTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private val app = RuntimeEnvironment.getApplication()
    private val day = 24 * 60 * 60 * 1000L
    /**
     * Both timestamps are fixed when the test instance is built. JUnit builds a new instance for
     * each test, so within a test the points put into Fit and the values asserted share the exact
     * same millisecond.
     */
    private val tenDaysAgo = System.currentTimeMillis() - 10 * day
    private val twentyDaysAgo = System.currentTimeMillis() - 20 * day

    /**
     * These are getters, not stored fields, so Koin is queried each time they are used inside a
     * test. They are never read while the instance is built, which happens before setUp runs.
     */
    private val koin get() = GlobalContext.get()
    private val dao get() = koin.get<HealthRepository>()
    private val manager get() = koin.get<GoogleFitManager>()

    @Before fun setUp() = FitTestSupport.start(app)
    @After fun tearDown() = FitTestSupport.stop()

    /** What the Google Fit screen does once the Fit permissions are granted. */
    private fun connect() = manager.googleFitRepository.setHistoryClient(Fitness.getHistoryClient(app, manager.account))

    /**
     * Reads every weight point from time 1 up to now as (millisecond timestamp, kg) pairs. The
     * success listener runs asynchronously and fills points, so the method waits until points is
     * non-null. If the read never succeeds, the wait fails the test before the `!!` is reached.
     */
    private fun fitWeights(): List<Pair<Long, Float>> {
        var points: List<Pair<Long, Float>>? = null
        Fitness.getHistoryClient(app, manager.account).readData(
            DataReadRequest.Builder().read(DataType.TYPE_WEIGHT).setTimeRange(1, System.currentTimeMillis(), TimeUnit.MILLISECONDS).build()
        ).addOnSuccessListener { r -> points = r.getDataSet(DataType.TYPE_WEIGHT)!!.dataPoints.map { it.getTimestamp(TimeUnit.MILLISECONDS) to it.getValue(Field.FIELD_WEIGHT).asFloat() } }
        waitForFrames("the Fit history") { points != null }
        return points!!
    }

    @Test
    fun connectingReadsWeightCaloriesAndNutrientsFromFitIntoTheRoomDatabase() {
        putInFit(DataType.TYPE_WEIGHT, tenDaysAgo to 80.5f)
        putInFit(DataType.TYPE_CALORIES_EXPENDED, tenDaysAgo to 2500f)
        // Nutrition points carry the calories under the NUTRIENT_CALORIES key rather than as a
        // plain value.
        putInFit(DataType.TYPE_NUTRITION, tenDaysAgo to 2100f, key = Field.NUTRIENT_CALORIES)

        connect()

        // The Room tables fill asynchronously after connect(), so all three tables must be
        // non-empty before any assertion runs.
        waitForFrames("the three tables to be filled") {
            runBlocking { dao.readWeights().isNotEmpty() && dao.readCalories().isNotEmpty() && dao.readNutrients().isNotEmpty() }
        }
        runBlocking {
            assertEquals(listOf(tenDaysAgo to 80.5f), dao.readWeights().map { it.timeStamp to it.value })
            assertEquals(listOf(2500f), dao.readCalories().map { it.value })
            assertEquals(listOf(2100f), dao.readNutrients().map { it.calories })
        }
    }

    @Test
    fun fitWeightsAreImportedIntoTheWeightMeasurementAndTheAppsWeightsExportedToFit() {
        // The app holds 79 kg at twentyDaysAgo and Fit holds 80.5 kg at tenDaysAgo. Neither side
        // has the other's point, so both the import map and the export list must become non-empty.
        MeasurementRepo.saveMeasurement(
            Measurement(name = "Weight", key = "WEIGHT", type = "Weight", units = "kg", eventList = mapOf("$twentyDaysAgo" to 79f))
        )
        putInFit(DataType.TYPE_WEIGHT, tenDaysAgo to 80.5f)
        connect()
        val repository = koin.get<GoogleFitRepository>()
        val maps = repository.weightMapsLive()
        // An empty observer keeps the LiveData active, so its value keeps updating while the test
        // polls it.
        maps.observeForever(Observer { })
        waitForFrames("the Fit weight and the app's weight to be compared") {
            maps.value?.importMap?.isNotEmpty() == true && maps.value?.exportList?.isNotEmpty() == true
        }

        repository.saveWeightsToFirebase(app)
        repository.exportWeights()

        waitForFrames("the import") { stored("users/${uid()}/measurements/Weight/eventList/$tenDaysAgo") != null }
        assertEquals(80.5, (stored("users/${uid()}/measurements/Weight/eventList/$tenDaysAgo") as Number).toDouble(), 0.001)
        // After the export, Fit holds the app's point and its own, in ascending time order: 79 at
        // twentyDaysAgo, then 80.5 at tenDaysAgo.
        waitForFrames("the export") { fitWeights().size == 2 }
        assertEquals(listOf(twentyDaysAgo to 79f, tenDaysAgo to 80.5f), fitWeights())
    }

    @Test
    fun aPoundUsersExportedWeightIsNotOfferedForExportOrImportAgain() {
        MeasurementRepo.saveMeasurement(
            Measurement(name = "Weight", key = "WEIGHT", type = "Weight", units = "lbs", eventList = mapOf("$twentyDaysAgo" to 176f))
        )
        connect()
        val repository = koin.get<GoogleFitRepository>()
        val maps = repository.weightMapsLive()
        maps.observeForever(Observer { })
        // No Fit data was put in this test, so the one lbs entry is the only candidate for export.
        waitForFrames("the app's weight to be offered for export") { maps.value?.exportList?.size == 1 }

        repository.exportWeights()

        waitForFrames("the export") { fitWeights().size == 1 }
        // Lets the maps recompute after the export. Both lists must then be empty: the 176 lbs
        // entry and the point now in Fit must be treated as the same weight, or one of them would
        // be offered again.
        settle()
        assertEquals(0, maps.value!!.exportList.size)
        assertEquals(0, maps.value!!.importMap.size)
    }

    @Test
    fun deletingTheExportedDataEmptiesTheFitHistoryAndTheStoredWeights() {
        putInFit(DataType.TYPE_WEIGHT, tenDaysAgo to 80.5f)
        connect()
        waitForFrames("the weight to be read") { runBlocking { dao.readWeights().isNotEmpty() } }

        // the Google Fit tab's menu item deleteGoogleFitData
        runBlocking { DeleteExportedDataContinuation(manager).invoke() }

        waitForFrames("the stored weights to be removed") { runBlocking { dao.readWeights().isEmpty() } }
        assertTrue(fitWeights().isEmpty())
    }
}
