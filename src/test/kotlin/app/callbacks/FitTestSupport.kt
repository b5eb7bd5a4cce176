package app.callbacks

import android.app.Application
import android.os.Looper
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.util.concurrent.TimeUnit
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Test support for the Google Fit part; the screens run on the app's own Koin (the Application starts it). */
object FitTestSupport {
    fun start(app: Application) {
        HistoryClient.clearStore()
        FirebaseAuth.getInstance().signInAnonymously()
        idle()
    }

    fun stop() = HistoryClient.clearStore()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            // advances the clock too, so posted frames (layout, spinner selection) run
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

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

    /** The value stored at path in the Realtime Database stand-in (null when absent). */
    fun stored(path: String): Any? {
        var result: Any? = null
        var done = false
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { result = snapshot.value; done = true }
            override fun onCancelled(error: DatabaseError) { done = true }
        })
        waitFor("$path to be read") { done }
        return result
    }

    fun uid(): String = FirebaseAuth.getInstance().currentUser!!.uid
}
