/*
 * Tests the older XML screens for navy and caliper body fat. Each test signs in a metric man with
 * the chosen method through a preference and database writes, then starts the screen by class
 * name. It types values into the RecyclerView rows whose label matches a measurement title and
 * waits for the computed percentage in the result text view. It then checks that each typed value
 * was stored exactly once under the measurement's title.
 */
package com.talsaria.solbero.ui.home.calculated_values.bodyfat_navy

import com.talsaria.solbero.TestScreens.waitFor
import com.talsaria.solbero.TestScreens.idle
import com.talsaria.solbero.TestScreens
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import com.talsaria.solbero.AppReset
import com.talsaria.solbero.R
import app.meltato.MeasurementType
import app.meltato.MeasurementType.*
import android.preference.PreferenceManager
import com.talsaria.solbero.ui.home.calculated_values.bodyfat_caliper.EnterBodyFatCaliperActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

/** The older XML body-fat screens the calculations tab's gear button opens: values typed into the rows are saved, the engine's result is shown. */
@RunWith(RobolectricTestRunner::class)
class OldBodyFatScreensTest {
    @After fun stopTheApp() = AppReset.afterTest()

    @Test
    fun navyScreenSavesHeightNeckWaistAndShowsTheNavyBodyFat() {
        val uid = signInMetricMale("NAVY")
        val activity = start(EnterBodyFatPercentageNavyActivity::class.java)
        // Rows are looked up by each type's title string, so the order of the pairs does not
        // matter.
        type(activity, HEIGHT to "175", NECK to "40", WAIST to "90")

        // male navy on the values in inches: 86.010 log10((90 - 40) / 2.54) - 70.041 log10(175 / 2.54) + 36.76 = 19.32
        waitFor("the navy body fat") { shown(activity) == "19.32 %" }
        assertEquals(listOf(90.0), stored(uid, WAIST))
        assertEquals(listOf(40.0), stored(uid, NECK))
        assertEquals(listOf(175.0), stored(uid, HEIGHT))
    }

    @Test
    fun caliperScreenSavesTheThreeSkinfoldsAndShowsTheCaliperBodyFat() {
        val uid = signInMetricMale("JACKSON")
        val birthYear = Calendar.getInstance().get(Calendar.YEAR) - 30
        // The birth year is written as a Long, and idle() runs the pending write before the screen
        // starts.
        FirebaseDatabase.getInstance().getReference("users/$uid/birthYear").setValue(birthYear.toLong())
        idle()
        val activity = start(EnterBodyFatCaliperActivity::class.java)
        type(activity, CALIPER_CHEST to "10", CALIPER_ABDOMEN to "20", CALIPER_THIGH to "15")

        // male Jackson-Pollock, skinfold sum 45 mm, age 30: density 1.10938 - 0.0008267*45 + 0.0000016*45^2 - 0.0002574*30, bf = 495/D - 450
        val age = ((System.currentTimeMillis() - Calendar.getInstance().apply { set(birthYear, 0, 1, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis) / 31536000000L).toInt()
        // Age counts whole 365-day years (31536000000 ms) from 1 January of the birth year, and
        // the integer division drops the remainder; 10 + 20 + 15 gives the skinfold sum of 45.
        val density = 1.10938 - 0.0008267 * 45 + 0.0000016 * 45 * 45 - 0.0002574 * age
        // (4.95 / D - 4.5) × 100 equals 495 / D - 450, and DecimalFormat("#.##") prints it with at
        // most two decimals, as the screen's text is expected to read.
        waitFor("the caliper body fat") { shown(activity) == java.text.DecimalFormat("#.##").format(((4.95 / density - 4.5) * 100).toFloat()) }
        assertEquals(listOf(10.0), stored(uid, CALIPER_CHEST))
        assertEquals(listOf(20.0), stored(uid, CALIPER_ABDOMEN))
        assertEquals(listOf(15.0), stored(uid, CALIPER_THIGH))
    }

    /** Signs a man in who uses metric units and the given body-fat method; the screen creates his measurements. */
    private fun signInMetricMale(method: String): String {
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the units preference is in place before the screen
        // starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("units_list", "Metric").commit()
        val uid = TestScreens.signInAnonymously()
        val user = FirebaseDatabase.getInstance().getReference("users").child(uid)
        user.child("MaleFemale").setValue("MALE")
        user.child("BodyFatCalcMethod").setValue(method)
        // idle() runs the pending database writes, so the sex and the method are stored before the
        // test goes on.
        idle()
        return uid
    }

    /**
     * The title from the type's string resource is both the row label matched in type() and the
     * child name in the stored path.
     */
    private fun name(type: MeasurementType) = RuntimeEnvironment.getApplication().getString(type.titleRes)

    /** Started as CalculatedValuesAdapter's gear button starts it. */
    private fun <T : Activity> start(screen: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(screen, Intent().setClassName(app, screen.name)).setup().get()
    }

    /** Types into the rows of the given measurements (the list also holds weight). */
    private fun type(activity: Activity, vararg values: Pair<MeasurementType, String>) {
        val list = activity.findViewById<RecyclerView>(R.id.dataEntryRecycler)!!
        // The expected count is one more than the number of typed values, for the weight row that
        // stays empty.
        waitFor("the rows") { (list.adapter?.itemCount ?: 0) == values.size + 1 }
        // A 1000 × 3000 layout gives the list room to bind a holder for every position, so
        // findViewHolderForAdapterPosition does not return null for the lower rows.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val rows = (0..values.size).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        values.forEach { (type, value) ->
            rows.first { it.findViewById<TextView>(R.id.nameTextView)!!.text.toString() == name(type) }
                .findViewById<EditText>(R.id.editTextValue)!!.setText(value)
        }
        // Advances the main looper 600 ms so that work posted after the text changes runs before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    private fun shown(activity: Activity) = activity.findViewById<TextView>(R.id.bf_textview)!!.text.toString()

    /**
     * Numbers in the event map become Doubles, and the result is null when the measurement has no
     * stored map.
     */
    private fun stored(uid: String, type: MeasurementType): List<Double>? =
        (TestScreens.stored("users/$uid/measurements/${name(type)}/eventList") as? Map<*, *>)?.values?.map { (it as Number).toDouble() }
}
