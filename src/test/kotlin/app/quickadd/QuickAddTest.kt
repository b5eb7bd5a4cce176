/*
 * Exercises the quick-add screen. Each test signs in anonymously, stores measurements, builds
 * QuickAddActivity and finds rows by the name they show. The rows come from a background load, so
 * rows() polls the main looper until the adapter has items. Edits are saved after a delay, so
 * waitForSave advances the looper clock before the stored measurement is read back.
 */
package app.quickadd

import app.onboarding.UnitSystem
import org.koin.java.KoinJavaComponent
import tracking.EventTracker
import org.junit.After
import com.talsaria.solbero.AppReset

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.measurement.ui.MeasurementsTestData
import app.measurement.ui.MeasurementsTestData.measurementsRef
import app.measurement.ui.MeasurementsTestData.read
import app.measurement.ui.MeasurementsTestData.store
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.ui.home.measurements.quickadd.QuickAddActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Quick add, started as the home tab's button starts it. */
@RunWith(RobolectricTestRunner::class)
class QuickAddTest {
    @After fun stopTheApp() = AppReset.afterTest()

    /**
     * One hour in milliseconds.
     */
    private val hour = 3600 * 1000L

    @Before
    fun setUp() {
        MeasurementsTestData.signIn()
    }

    /** Rows once the view model's background load has arrived. */
    private fun rows(activity: QuickAddActivity): List<android.view.View> {
        val list = activity.findViewById<RecyclerView>(R.id.quickAddRecycler)!!
        // Up to 50 rounds of idling the main looper and sleeping 20 ms, about one second, for the
        // items to arrive from the background.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter?.itemCount ?: 0) > 0) return@repeat
            Thread.sleep(20)
        }
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun row(rows: List<android.view.View>, name: String) =
        rows.first { it.findViewById<TextView>(R.id.nameTextView)!!.text.toString() == name }

    private fun waitForSave() {
        // Advances the main looper's clock by 600 ms so work posted with a delay up to that runs.
        // It then gives other threads ten short chances to post their results back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun typingAValueSavesItForNowAndTypingUnitsSavesTheUnits() {
        store(Measurement(name = "Waist", index = 0, units = "in"))
        val before = System.currentTimeMillis()
        val activity = Robolectric.buildActivity(QuickAddActivity::class.java).setup().get()
        val waist = row(rows(activity), "Waist")

        waist.findViewById<EditText>(R.id.editTextValue)!!.setText("32.5")
        // The trailing space checks that the units are trimmed before they are saved as cm.
        waistUnits(waist).setText("cm ")
        waitForSave()

        val stored = read(measurementsRef().child("Waist")).getValue(Measurement::class.java)!!
        val (time, value) = stored.eventList.entries.single()
        assertEquals(32.5f, value)
        // The entry's key is its time in milliseconds and must fall between the moment before the
        // screen opened and the check.
        assert(time.toLong() in before..System.currentTimeMillis()) { "saved at $time" }
        assertEquals("cm", stored.units)
        // Remote Config show_save_toast is on in the defaults.
        assertEquals("Saved 32.5 for Waist", ShadowToast.getTextOfLatestToast())
        // Saving a value also moves the EventTracker, fetched from Koin, to the ReadyToSeeSurvey
        // state.
        assertEquals(UnitSystem.ReadyToSeeSurvey, KoinJavaComponent.get<EventTracker>(EventTracker::class.java).state)
    }

    private fun waistUnits(row: android.view.View) = row.findViewById<EditText>(R.id.textViewUnits)!!

    @Test
    fun doneOnTheUnitsFieldEndsItsEditing() {
        store(Measurement(name = "Waist", index = 0, units = "in"))
        val units = waistUnits(row(rows(Robolectric.buildActivity(QuickAddActivity::class.java).setup().get()), "Waist"))
        assert(units.requestFocus())

        // Sends the Done action as the keyboard would; the check below expects it to take the
        // focus from the field.
        units.onEditorAction(EditorInfo.IME_ACTION_DONE)

        assert(!units.hasFocus()) { "the units field kept the focus" }
    }

    @Test
    fun aRowShowsTheValueStoredWithinAnHourOfTheDateOnly() {
        val now = System.currentTimeMillis()
        // Waist has a value half an hour old and Neck one that is two hours old.
        store(
            Measurement(name = "Waist", index = 0, eventList = mapOf((now - hour / 2).toString() to 31f)),
            Measurement(name = "Neck", index = 1, eventList = mapOf((now - 2 * hour).toString() to 15f))
        )
        val rows = rows(Robolectric.buildActivity(QuickAddActivity::class.java).setup().get())

        // Only the value within an hour of now fills its field, and 31f shows as 31; Neck's older
        // value leaves its field empty.
        assertEquals("31", row(rows, "Waist").findViewById<EditText>(R.id.editTextValue)!!.text.toString())
        assertEquals("", row(rows, "Neck").findViewById<EditText>(R.id.editTextValue)!!.text.toString())
    }
}
