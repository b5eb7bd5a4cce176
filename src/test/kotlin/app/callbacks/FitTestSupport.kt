package app.callbacks

import com.talsaria.solbero.TestScreens
import android.app.Application
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import java.util.concurrent.TimeUnit

/** Test support for the Google Fit part; the screens run on the app's own Koin (the Application starts it). */
object FitTestSupport {
    fun start(app: Application) {
        HistoryClient.clearStore()
        TestScreens.signInAnonymously()
    }

    fun stop() = HistoryClient.clearStore()

    /** Puts points of one type into the Google Fit stand-in, as another app on the device would. */
    fun putInFit(type: DataType, vararg points: Pair<Long, Float>, field: Field = type.fields[0], key: String? = null) {
        val set = DataSet.create(DataSource.Builder().setAppPackageName("com.other.app").setDataType(type).setType(DataSource.TYPE_RAW).build())
        for ((t, v) in points) {
            val p: DataPoint = set.createDataPoint().setTimeInterval(t, t, TimeUnit.MILLISECONDS)
            if (key != null) p.getValue(field).setKeyValue(key, v) else p.getValue(field).setFloat(v)
            set.add(p)
        }
        HistoryClient.addToStore(set)
    }

    /** The weights the Google Fit history holds, as any app reading it would see them. */
    fun fitWeights(app: Application): List<Pair<Long, Float>> {
        var points: List<Pair<Long, Float>>? = null
        Fitness.getHistoryClient(app, null).readData(
            DataReadRequest.Builder().read(DataType.TYPE_WEIGHT).setTimeRange(1, System.currentTimeMillis(), TimeUnit.MILLISECONDS).build()
        ).addOnSuccessListener { r -> points = r.getDataSet(DataType.TYPE_WEIGHT)!!.dataPoints.map { it.getTimestamp(TimeUnit.MILLISECONDS) to it.getValue(Field.FIELD_WEIGHT).asFloat() } }
        TestScreens.waitForFrames("the Fit history") { points != null }
        return points!!
    }
}
