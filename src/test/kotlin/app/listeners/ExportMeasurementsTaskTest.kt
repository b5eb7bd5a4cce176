/*
 * Checks the CSV export end to end under Robolectric. A measurement with one entry is stored for
 * an anonymous user, and ExportMeasurementsTask runs as the handler of a transaction on the
 * measurements node. The test then expects a share chooser carrying a file-provider URI, and a
 * file whose lines are a quoted header and one quoted row for that entry. Each step idles the main
 * looper so queued database callbacks and activity starts run before the next check.
 */
package app.listeners

import org.junit.After
import com.talsaria.solbero.AppReset

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.repo.MeasurementRepo
import com.talsaria.solbero.ui.home.photos.PhotosScreensTestSupport
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.talsaria.solbero.firebase_data_model.Measurement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.DateFormat

@RunWith(RobolectricTestRunner::class)
class ExportMeasurementsTaskTest {
    @After fun stopTheApp() = AppReset.afterTest()

    @Test
    fun exportWritesOneCsvRowPerEntryAndSharesTheFile() {
        val app = RuntimeEnvironment.getApplication()
        PhotosScreensTestSupport.forgetFileProviderRoots()
        // initializeApp throws if the default app already exists, so it runs only when no Firebase
        // app is registered yet.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        FirebaseAuth.getInstance().signInAnonymously()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseDatabase.getInstance().getReference("users/$uid/measurements/Waist").setValue(
            Measurement(name = "Waist", key = "WAIST", type = "length", units = "in", eventList = mapOf("86400000" to 32.5f))
        )
        // Runs the queued database work so the measurement is stored before the export reads the
        // node.
        shadowOf(Looper.getMainLooper()).idle()

        // as the home menu's "export data" item starts it
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        MeasurementRepo.getMeasurementsRef()!!.runTransaction(ExportMeasurementsTask(RowBuffer(), activity))
        // Lets the transaction's completion and the activity start it triggers run before the
        // chooser is inspected.
        shadowOf(Looper.getMainLooper()).idle()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.talsaria.solbero.provider", uri.authority)
        // single() fails unless the export folder holds exactly one file, so a leftover or second
        // file breaks the test.
        val csv = File(app.filesDir, "export_data").listFiles()!!.single().readLines()
        // The date column uses the default DateFormat, which follows the run's locale and time
        // zone, so the expected text is formatted the same way rather than written out; 86400000
        // ms is one day after the epoch.
        assertEquals(listOf(
            "\"Name\",\"Value\",\"Units\",\"Date\",\"Type\"",
            "\"Waist\",\"32.5\",\"in\",\"${DateFormat.getDateInstance().format(86400000L)}\",\"length\""
        ), csv)
    }
}
