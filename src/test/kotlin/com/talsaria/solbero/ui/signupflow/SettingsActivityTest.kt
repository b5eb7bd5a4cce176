/*
 * Tests the settings screen against an anonymous Firebase user. Before each test, a height of 70
 * inches is stored under that user's measurements and the units preference is set to Imperial.
 * Each test opens SettingsActivity and waits for the height summary. It then works the view
 * binding's buttons and switches and checks the shown summary, the shared preferences, and the
 * values under users/<uid> read back through stored. The height dialog tests switch Robolectric to
 * real spinner selection while they run.
 */
package com.talsaria.solbero.ui.signupflow

import com.talsaria.solbero.AppReset

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import app.report.HeightDialogFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.TestScreens.stored
import com.talsaria.solbero.TestScreens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private val app: android.app.Application = RuntimeEnvironment.getApplication()
    private lateinit var uid: String

    @Before
    fun signIn() {
        FirebaseAuth.getInstance().signOut()
        // Signing out first gives each test a new anonymous user, and that uid builds every
        // database path below.
        FirebaseAuth.getInstance().signInAnonymously()
        uid = FirebaseAuth.getInstance().currentUser!!.uid
        // a stored height of 70 in, as the height dialog stores it
        FirebaseDatabase.getInstance().getReference("users/$uid/measurements/Height").setValue(
            Measurement(name = "Height", key = "HEIGHT", units = "in", eventList = mapOf("1000" to 70f))
        )
        // commit writes synchronously, so the preference is in place before the activity reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("units_list", "Imperial").commit()
    }

    /** Opens settings the way the drawer's Settings item does. */
    private fun openSettings(): SettingsActivity {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        // A non-empty summary means the stored height has reached the screen.
        waitFor("the height") { activity.binding.summary.text.isNotEmpty() }
        return activity
    }

    @Test
    fun settingsShowTheHeightConvertTheUnitsAndStoreTheSwitches() {
        val activity = openSettings()
        // 70 inches is 5 ft 10 in: 5 × 12 = 60, plus 10.
        assertEquals("5 ft 10 in", activity.binding.summary.text.toString())

        activity.binding.radioButtonMetric.performClick()
        // In metric, 70 in × 2.54 = 177.8 cm, shown rounded as 178 cm. The choice is also written
        // to the units preference.
        assertEquals("178 cm", activity.binding.summary.text.toString())
        assertEquals("Metric", PreferenceManager.getDefaultSharedPreferences(app).getString("units_list", null))

        // a person's tap on "Show BMI" is stored in the summary preferences
        activity.binding.switchShowBmi.isPressed = true
        activity.binding.switchShowBmi.performClick()
        val summaryPrefs = app.getSharedPreferences(app.getString(R.string.preferences_filename), Context.MODE_PRIVATE)
        // The read defaults to true, so false can only come from a value the click stored.
        assertFalse(summaryPrefs.getBoolean("show_bmi", true))

        // total gain/loss starts stored as true and follows the switch
        waitFor("the stored total gain/loss") { stored("users/$uid/showTotalGainLoss") == true }
        // The toggle shows the stored true before it is clicked to false.
        assertTrue(activity.binding.toggle.isChecked)
        activity.binding.toggle.performClick()
        waitFor("total gain/loss off") { stored("users/$uid/showTotalGainLoss") == false }

        // the help beside the body-fat methods
        activity.binding.bodyFatMethodHelp.performClick()
        // The help view starts BodyFatMethodHelpActivity.
        assertEquals(BodyFatMethodHelpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun choosingCaliperForAWomanCreatesHerJacksonMeasurements() {
        val activity = openSettings()
        // Waits for the default method, NAVY, to be stored first, so the later JACKSON comes from
        // the clicks.
        waitFor("the default method") { stored("users/$uid/BodyFatCalcMethod") == "NAVY" }
        activity.binding.radioButtonFemale.performClick()
        activity.findViewById<android.widget.RadioButton>(R.id.radioCaliper)!!.performClick()
        waitFor("the stored method") { stored("users/$uid/BodyFatCalcMethod") == "JACKSON" }
        assertEquals("FEMALE", stored("users/$uid/MaleFemale"))

        activity.binding.buttonDone.performClick()
        assertTrue(activity.isFinishing)
        // Keys of all stored measurements: each child under measurements is a map whose "key"
        // entry names it.
        fun keys() = (stored("users/$uid/measurements") as Map<*, *>).values.map { (it as Map<*, *>)["key"] }
        // For a woman using the caliper, Done creates triceps, abdomen and thigh measurements but
        // not chest.
        waitFor("the caliper measurements") { keys().containsAll(listOf("CALIPER_TRICEPS", "CALIPER_ABDOMEN", "CALIPER_THIGH")) }
        assertFalse(keys().contains("CALIPER_CHEST"))
    }

    @Test
    fun theHeightDialogSavesTheFeetPicked() {
        // Robolectric's legacy spinner calls onItemSelected inside every setSelection (a device
        // calls it on layout, only for a change), which loops applyUnitMode and the units spinner
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val activity = openSettings()
        activity.binding.buttonHeight.performClick()
        waitFor("the height dialog") { activity.supportFragmentManager.fragments.any { it is HeightDialogFragment } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<HeightDialogFragment>().single()
        // The pickers fill after the dialog opens. 10 in the inch picker means the stored 70 in
        // has been split into 5 ft and 10 in.
        waitFor("the stored height in the pickers") { dialog.inPicker?.value == 10 }
        val ft = dialog.ftPicker!!
        assertEquals(5, ft.value)

        ft.value = 6
        // Setting value from code does not call the listener, so the change from 5 to 6 is passed
        // to it by hand.
        shadowOf(ft).onValueChangeListener.onValueChange(ft, 5, 6)
        dialog.requireView().findViewById<android.widget.Button>(R.id.okButton)!!.performClick()

        // 6 ft 10 in is 82 in, and the height stays stored in inches.
        waitFor("the new height") { activity.binding.summary.text.toString() == "6 ft 10 in" }
        assertEquals("in", stored("users/$uid/measurements/Height/units"))
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    @Test
    fun theHeightDialogShowsAWholeNumberOfFeetWithZeroInches() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // Replaces the height from signIn with 72 in.
        FirebaseDatabase.getInstance().getReference("users/$uid/measurements/Height").setValue(
            Measurement(name = "Height", key = "HEIGHT", units = "in", eventList = mapOf("1000" to 72f))
        )
        val activity = openSettings()
        activity.binding.buttonHeight.performClick()
        waitFor("the height dialog") { activity.supportFragmentManager.fragments.any { it is HeightDialogFragment } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<HeightDialogFragment>().single()
        // 72 / 12 = 6 with nothing left over, so the pickers should show 6 ft and 0 in.
        waitFor("the stored height in the pickers") { dialog.ftPicker?.value == 6 }
        assertEquals(0, dialog.inPicker!!.value)
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }
}
