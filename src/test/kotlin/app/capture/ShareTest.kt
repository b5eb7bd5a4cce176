package app.capture

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repo.MeasurementRepo
import com.talsaria.solbero.AppReset
import com.talsaria.solbero.R
import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.TestScreens.waitForFrames
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.ui.home.HomeActivity
import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailActivity
import com.talsaria.solbero.ui.launch.LauncherActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The detail screens' share button (the chart's share icon) offers a picture of the chart card:
 * a measurement's and a calculated value's. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private fun layOut(view: View) {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        view.measure(exactly(1080), exactly(4000))
        view.layout(0, 0, 1080, 4000)
    }

    /** The ACTION_SEND inside the chooser the screen started; its text is the share text, its picture the app's. */
    private fun sent(started: Intent): Intent {
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        val send = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.share_body), send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("com.talsaria.solbero.provider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
        return send
    }

    @Test
    fun theDetailScreensShareAPictureOfTheirChart() {
        TestScreens.signInAnonymously()
        MeasurementRepo.saveMeasurement(Measurement(name = "Height", key = "HEIGHT", units = "cm", eventList = mapOf("86400000" to 175f)))
        MeasurementRepo.saveMeasurement(Measurement(name = "Weight", key = "WEIGHT", units = "kg",
            eventList = mapOf("1600000000000" to 71f, "1600086400000" to 70f)))
        TestScreens.idle()

        // A measurement's detail, opened as a home row opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), MeasurementDetailActivity::class.java)
            .putExtra("measurement_name", "Weight")
        val detail = Robolectric.buildActivity(MeasurementDetailActivity::class.java, intent).setup().get()
        waitForFrames("the weight's values") { detail.findViewById<TextView>(R.id.maxValue)?.text?.isNotEmpty() == true }
        layOut(detail.window.decorView)
        detail.findViewById<View>(R.id.share_button)!!.performClick()
        val send = sent(shadowOf(detail).nextStartedActivity)
        assertEquals("image/png", send.type)
        val picture = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(File(detail.cacheDir, "images/" + picture.lastPathSegment).length() > 0)

        // The BMI's detail, reached as a person reaches it: the calculations tab, then its card.
        val toHome = shadowOf(Robolectric.buildActivity(LauncherActivity::class.java).setup().get()).nextStartedActivity
        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()
        home.findViewById<View>(R.id.navigation_calculations)!!.performClick()
        fun bmiCard(): View? = home.findViewById<RecyclerView>(R.id.calculatedValuesRecyclerView)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
                it.findViewById<TextView>(R.id.textView_calculateValueLatestValue)?.text == "22.86"
            }
        }
        waitForFrames("the BMI card") { bmiCard() != null }
        bmiCard()!!.performClick()
        waitForFrames("the BMI detail's values") { home.findViewById<TextView>(R.id.maxValue)?.text?.isNotEmpty() == true }
        layOut(home.window.decorView)
        home.findViewById<View>(R.id.plotCard)!!.findViewById<View>(R.id.share_button)!!.performClick()
        sent(shadowOf(home).nextStartedActivity)
    }
}
