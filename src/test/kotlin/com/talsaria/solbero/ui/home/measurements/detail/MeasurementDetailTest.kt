/*
 * Robolectric tests for MeasurementDetailActivity, driven through its real view ids and dialogs.
 * Setup signs in and stores a "Waist" measurement with 30 and 31 in, one day apart. open starts
 * the activity the way the home card does, then pumps the main looper and layout until the data is
 * bound. stored reads the Waist record back, so each test checks the saved event map or the shown
 * texts after typing, editing, deleting or picking a date. The tests cover saving, notes, live
 * tabs, the date button, row edits and deletes, the summary and goal views, the chart and sharing.
 */
package com.talsaria.solbero.ui.home.measurements.detail

import org.junit.After
import com.talsaria.solbero.AppReset

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.measurement.ui.MeasurementsTestData
import app.measurement.ui.MeasurementsTestData.measurementsRef
import app.measurement.ui.MeasurementsTestData.read
import app.measurement.ui.MeasurementsTestData.store
import com.talsaria.solbero.R
import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity
import com.talsaria.solbero.util.plotting.MultipleSourceLineChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.koin.core.context.GlobalContext
import app.repo.GoalsRepo
import com.talsaria.solbero.firebase_data_model.Goal
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The measurement detail page, opened as a home card tap opens it. */
@RunWith(RobolectricTestRunner::class)
class MeasurementDetailTest {
    /**
     * Runs after every test, including failed ones.
     */
    @After fun stopTheApp() = AppReset.afterTest()

    private val older = 1_600_000_000_000L
    /**
     * newer is older + 86,400,000, exactly one day later; the tests use both as event keys.
     */
    private val newer = 1_600_086_400_000L

    @Before
    fun setUp() {
        MeasurementsTestData.signIn()
        // The keys are timestamps as strings and the values are floats, the same shape that
        // stored() reads back.
        store(
            Measurement(
                name = "Waist", index = 0, units = "in",
                eventList = mapOf(older.toString() to 30f, newer.toString() to 31f)
            )
        )
    }

    private fun open(): MeasurementDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MeasurementDetailActivity::class.java)
            .putExtra("measurement_name", "Waist")
        val activity = Robolectric.buildActivity(MeasurementDetailActivity::class.java, intent).setup().get()
        // Five rounds, because work run in one round can post more work or add views; each round
        // runs the queued main-thread work, then measures and lays out the window at 1080×4000 so
        // new views get sizes.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            activity.window.decorView.let { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }
        }
        return activity
    }

    /**
     * The !! fails the test if the Waist node is gone.
     */
    private fun stored() = read(measurementsRef().child("Waist")).getValue(Measurement::class.java)!!

    @Test
    fun enteringAValueSavesItForTheSelectedDay() {
        val activity = open()
        // Read after open, so the seeded keys, which are years older, fall below before − 60 s and
        // only the new entry passes the filter.
        val before = System.currentTimeMillis()
        activity.findViewById<EditText>(R.id.editText_measurement_to_add_value)!!.setText("32")
        // Typing alone does not save here; advancing the looper clock by 800 ms lets the delayed
        // save run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))

        // The one-minute margin allows the saved key to be a little earlier than before.
        val added = stored().eventList.filterKeys { it.toLong() >= before - 60_000 }
        assertEquals(listOf(32f), added.values.toList())
    }

    @Test
    fun notesTypedBeforeAValueIsSavedStayInTheNotesField() {
        val activity = open()
        // The notes are typed first, then a value whose save must not clear them.
        activity.findViewById<EditText>(R.id.notes_text)!!.setText("After breakfast")
        activity.findViewById<EditText>(R.id.editText_measurement_to_add_value)!!.setText("32")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))

        assertEquals("After breakfast", activity.findViewById<EditText>(R.id.notes_text)!!.text.toString())
    }

    @Test
    fun aMeasurementAddedWhileTheDetailIsOpenGetsItsOwnTab() {
        val activity = open()
        // The store runs after open, so the tabs must follow live data; the expected order matches
        // the index values 0 and 1.
        store(Measurement(name = "Neck", index = 1, units = "in"))

        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("Waist", "Neck"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun theDateButtonPicksTheDayThatAValueIsSavedFor() {
        val activity = open()
        activity.findViewById<View>(R.id.measurementDateButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The button click opened a date picker, which is now the most recent dialog.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The calendar uses the default time zone, so the picked day is the local day of older.
        val day = Calendar.getInstance().apply { timeInMillis = older }
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The button text is the picked day in the default date format.
        assertEquals(DateFormat.getDateInstance().format(Date(older)), activity.findViewById<Button>(R.id.measurementDateButton)!!.text.toString())

        activity.findViewById<EditText>(R.id.editText_measurement_to_add_value)!!.setText("29")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // single() fails if no value or more than one value equals 29.
        val added = stored().eventList.filterValues { it == 29f }.keys.single().toLong()
        // The saved time need not be older's exact millisecond, only within one day of it.
        assertTrue(Math.abs(added - older) < 86_400_000L)
    }

    /**
     * The list is laid out at 1080×2000 so each adapter position has a view holder;
     * findViewHolderForAdapterPosition returns null for a position with no laid-out view, and the
     * !! would throw.
     */
    private fun eventRows(activity: MeasurementDetailActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.measurementsRecyclerView)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun editingARowChangesTheValueThatRowShows() {
        val rows = eventRows(open())
        // The first row holds the older value, as the expected map after the edit shows.
        val first = rows[0]
        val shown = first.findViewById<TextView>(R.id.textView_event_value)!!.text.toString()
        first.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The edit dialog opens with the row's shown value already filled in.
        assertEquals(shown, dialog.findViewById<EditText>(R.id.editText_edit_event_value)!!.text.toString())

        dialog.findViewById<EditText>(R.id.editText_edit_event_value)!!.setText("29")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Only the older key's value changes to 29; the key itself and the newer entry stay the
        // same.
        assertEquals(mapOf(older.toString() to 29f, newer.toString() to 31f), stored().eventList)
    }

    @Test
    fun confirmingARowEditWithOnlyADecimalPointKeepsItsValue() {
        val first = eventRows(open())[0]
        first.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // A lone "." is not a number, and confirming it must leave both values as they were.
        dialog.findViewById<EditText>(R.id.editText_edit_event_value)!!.setText(".")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(mapOf(older.toString() to 30f, newer.toString() to 31f), stored().eventList)
    }

    @Test
    fun deletingARowRemovesThatValueOnly() {
        val rows = eventRows(open())
        // The second row is the newer value, 31.
        rows[1].performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<Button>(R.id.button_edit_event_delete)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(stored().eventList.containsKey(newer.toString()))
        assertEquals(30f, stored().eventList[older.toString()])
    }

    @Test
    fun thePageShowsMinMaxAndTheGainAndItsGoalsAndOpensANewGoalForThisMeasurement() {
        val repo = GlobalContext.get().get<GoalsRepo>()
        // The goal gets a new push key, a date 30 days after newer, a target of 29 and reference
        // "Waist"; it is saved before open, so the goals card shows it on first load.
        repo.saveGoal(Goal(repo.goalsRef()!!.push().key!!, newer + 30 * 86_400_000L, 29f, "LOSS", reference = "Waist", measurement = true), "Waist")
        val activity = open()
        fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
        // Min and max come from the two values, shown with one decimal.
        assertEquals(listOf("Min", "30.0", "Max", "31.0"), listOf(text(R.id.minTextView), text(R.id.minValue), text(R.id.maxTextView), text(R.id.maxValue)))
        // the goals card lists the measurement's goal
        assertEquals(activity.getString(R.string.title_goals), text(R.id.textViewGoalsTitle))
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.goalsRecyclerView)!!.adapter!!.itemCount)
        // The gain is 31 − 30 = 1 in, and the title says gain because the value rose.
        assertEquals("1 in", text(R.id.gainLossValue))
        assertEquals(activity.getString(R.string.title_gain), text(R.id.textView_gain_loss))
        // The plot got the measurement: with two values it shows the whole range.
        assertEquals(R.id.buttonAll, activity.findViewById<android.widget.RadioGroup>(R.id.toggleButton)!!.checkedRadioButtonId)

        assertEquals("Add goal", text(R.id.addGoalButton))
        activity.findViewById<View>(R.id.addGoalButton)!!.performClick()
        // The add button starts AddEditGoalActivity, with the measurement name in the extra
        // checked below.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AddEditGoalActivity::class.java.name, started.component!!.className)
        assertEquals("Waist", started.getStringExtra("MeasurementNameOrCalculatedValueKey"))
    }

    @Test
    fun theChartPlotsBothValuesAndDimsTheRangesWithoutATrend() {
        val activity = open()
        // both values are years old: the week and the month have no trend
        assertEquals(0.5f, activity.findViewById<View>(R.id.buttonWeek)!!.alpha)
        assertEquals(0.5f, activity.findViewById<View>(R.id.buttonMonth)!!.alpha)
        // Both stored values reach the chart as entries.
        assertEquals(2, activity.findViewById<MultipleSourceLineChart>(R.id.chart)!!.data?.entryCount)
    }

    @Test
    fun theChartsShareIconOffersAPictureOfTheChartCard() {
        val activity = open()
        // The window is laid out first so the chart card has a size to draw; the shared picture
        // must be a non-empty file.
        TestScreens.layOut(activity.window.decorView)
        activity.findViewById<View>(R.id.share_button)!!.performClick()
        assertTrue(TestScreens.sharedPicture(shadowOf(activity).nextStartedActivity).length() > 0)
    }
}
