/*
 * Drives the waist-to-hip screen from start to end. It registers Waist and Hips length
 * measurements in cm for an anonymous user, builds the activity, and waits until the screen has
 * filled both units fields from those measurements. It then types 80 and 100 and taps calculate.
 * Finally it checks the ratio shown and that each value landed in its own measurement's event
 * list.
 */
package com.talsaria.solbero.ui.home.calculated_values.enter_waist_hips

import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.AppReset

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.repo.MeasurementRepo
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.ui.home.calculated_values.CalcTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnterWaistHipsActivityTest {
    @After fun stopTheApp() = AppReset.afterTest()

    @Test
    fun entersWaistAndHipsShowsTheRatioAndSavesBothValues() {
        val uid = TestScreens.signInAnonymously()
        MeasurementRepo.saveMeasurement(Measurement(name = "Waist", key = "WAIST", type = "Length", units = "cm"))
        MeasurementRepo.saveMeasurement(Measurement(name = "Hips", key = "HIPS", type = "Length", units = "cm"))
        // Draining the main looper lets both saves settle before the activity starts reading
        // measurements.
        TestScreens.idle()

        val activity = Robolectric.buildActivity(EnterWaistHipsActivity::class.java).setup().get()
        val waistUnits = activity.findViewById<EditText>(R.id.waist_units_edit_text)!!
        val hipsUnits = activity.findViewById<EditText>(R.id.hips_units_edit_text)!!
        // The units fields are filled asynchronously from the saved measurements, so the test
        // waits for them before typing values.
        TestScreens.waitFor("the units") { waistUnits.text.toString() == "cm" && hipsUnits.text.toString() == "cm" }

        activity.findViewById<EditText>(R.id.waist_edit_text)!!.setText("80")
        activity.findViewById<EditText>(R.id.hips_edit_text)!!.setText("100")
        activity.findViewById<Button>(R.id.calculate_waist_hips_button)!!.performClick()

        // 80 / 100 = 0.8, which the screen shows with two decimals as "0.80".
        assertEquals("0.80", activity.findViewById<TextView>(R.id.waist_hips_textview)!!.text.toString())
        // The event list is a map keyed per entry, and only its values are compared. A list of
        // exactly [100] means one entry was written with the typed value.
        TestScreens.waitFor("the hips value") {
            (TestScreens.stored("users/$uid/measurements/Hips/eventList") as? Map<*, *>)?.values?.map { (it as Number).toFloat() } == listOf(100f)
        }
        assertEquals(listOf(80f), (TestScreens.stored("users/$uid/measurements/Waist/eventList") as Map<*, *>).values.map { (it as Number).toFloat() })
    }
}
