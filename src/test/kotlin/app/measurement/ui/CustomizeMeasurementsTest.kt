/*
 * Drives the measurement customization screen and its archive tab through Robolectric and checks
 * what each action leaves in the signed-in user's measurements node. Every test starts from four
 * stored measurements: three active with indices 0 to 2 and one archived at -1. It opens the
 * tabbed activity, clicks views or dialog buttons, idles, and compares the name-to-index map read
 * back through MeasurementsTestData. Dialogs are reached through the latest one Robolectric
 * recorded, so each button click must follow the action that opened that dialog.
 */
package app.measurement.ui

import org.junit.After
import com.talsaria.solbero.AppReset

import android.content.DialogInterface
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.talsaria.solbero.TestScreens.idle
import app.measurement.ui.MeasurementsTestData.indices
import app.measurement.ui.MeasurementsTestData.read
import app.measurement.ui.MeasurementsTestData.measurementsRef
import app.measurement.ui.MeasurementsTestData.store
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.ui.customize_measurements.CustomizeActivityTabbed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Customize and archive tabs, started as the home menu starts them. */
@RunWith(RobolectricTestRunner::class)
class CustomizeMeasurementsTest {
    @After fun stopTheApp() = AppReset.afterTest()

    @Before
    fun setUp() {
        MeasurementsTestData.signIn()
        // An index of -1 marks an archived measurement, so only Weight, Waist and Neck are active,
        // in that order.
        store(
            Measurement(name = "Weight", index = 0, units = "lbs"),
            Measurement(name = "Waist", index = 1, units = "in"),
            Measurement(name = "Hips", index = -1, units = "in"),
            Measurement(name = "Neck", index = 2, units = "in")
        )
    }

    private fun startScreen(tab: Int = 0): CustomizeActivityTabbed {
        val activity = Robolectric.buildActivity(CustomizeActivityTabbed::class.java).setup().get()
        // The ViewPager page picks the tab: 0 is customize and 1 is archive. idle lets the page's
        // data arrive before rows are read.
        activity.findViewById<ViewPager>(R.id.container)!!.currentItem = tab
        idle()
        return activity
    }

    private fun rows(activity: CustomizeActivityTabbed, listId: Int, textId: Int): List<TextView> {
        val list = activity.findViewById<RecyclerView>(listId)!!
        // A RecyclerView makes view holders only during layout, so it is measured and laid out at
        // 1000 by 2000 pixels; findViewHolderForAdapterPosition returns null for a row that was
        // not laid out.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(textId)!!
        }
    }

    private fun customizeRows(activity: CustomizeActivityTabbed) =
        rows(activity, R.id.recycler_view_custom_measurements, R.id.textView_edit_measurement_name)

    /**
     * ShadowDialog keeps the last dialog shown; the cast expects the screen's dialogs to be
     * AlertDialogs.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun customizeTabListsTheActiveMeasurementsInIndexOrder() {
        val names = customizeRows(startScreen()).map { it.text.toString() }
        // Index 0 is a measurement like any other; index -1 is archived.
        assertEquals(listOf("Weight", "Waist", "Neck"), names)
    }

    @Test
    fun addingAMeasurementStoresItAfterTheOthersWithItsUnits() {
        val activity = startScreen()
        activity.findViewById<android.view.View>(R.id.fab)!!.performClick()
        val dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.editText_custom_measure_name)!!.setText("biceps")
        dialog.findViewById<EditText>(R.id.editText_units)!!.setText("cm")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        val stored = read(measurementsRef().child("Biceps")).getValue(Measurement::class.java)!!
        // The three active measurements hold 0, 1 and 2, so the new one gets 3; the typed
        // lower-case biceps is stored under the key Biceps.
        assertEquals(3, stored.index)
        assertEquals("cm", stored.units)
    }

    @Test
    fun renamingMovesTheMeasurementToTheNewName() {
        val activity = startScreen()
        // Rows follow index order, so position 1 is Waist.
        customizeRows(activity)[1].performClick()
        val dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.editText_custom_measure_name)!!.setText("Belly")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        val stored = indices()
        assertFalse(stored.containsKey("Waist"))
        assertEquals("in", read(measurementsRef().child("Belly")).getValue(Measurement::class.java)!!.units)
    }

    @Test
    fun deletingArchivesTheMeasurementAndClosesTheGapInTheIndices() {
        val activity = startScreen()
        customizeRows(activity)[0].performClick()
        // The edit dialog's neutral button asks to delete, which opens a second dialog whose
        // positive button confirms.
        latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // Weight goes to -1 and the active ones after it move down by one: Waist from 1 to 0 and
        // Neck from 2 to 1, while Hips stays archived.
        assertEquals(mapOf("Weight" to -1, "Waist" to 0, "Hips" to -1, "Neck" to 1), indices())
    }

    @Test
    fun draggingARowDownSavesTheNewOrder() {
        val activity = startScreen()
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view_custom_measurements)!!
            .adapter as EditMeasurementAdapter
        // Moves the first row, Weight, to position 2, giving Waist, Neck, Weight; saveOrder writes
        // those positions as indices.
        adapter.onItemMove(0, 2)
        adapter.saveOrder()
        idle()

        assertEquals(mapOf("Weight" to 2, "Waist" to 0, "Hips" to -1, "Neck" to 1), indices())
    }

    @Test
    fun archiveTabListsArchivedMeasurementsAndUnarchivesToTheEnd() {
        val activity = startScreen(tab = 1)
        val rows = rows(activity, R.id.archive_recyclerview, R.id.textView_archived_meas_name)
        assertEquals(listOf("Hips"), rows.map { it.text.toString() })

        (rows[0].parent as android.view.View).performClick()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // Active indices run from 0 to 2, so Hips comes back at 3.
        assertEquals(3, indices()["Hips"])
    }

    @Test
    fun archiveDeleteRemovesTheMeasurementForGood() {
        val activity = startScreen(tab = 1)
        val row = rows(activity, R.id.archive_recyclerview, R.id.textView_archived_meas_name)[0]
        (row.parent as android.view.View).findViewById<ImageButton>(R.id.delete_archive_button)!!.performClick()
        idle()

        assertFalse(indices().containsKey("Hips"))
    }

    @Test
    fun anEmptyNameIsRefused() {
        val activity = startScreen()
        activity.findViewById<android.view.View>(R.id.fab)!!.performClick()
        latestDialog().findViewById<EditText>(R.id.editText_units)!!.setText("cm")
        // Only units are typed, with no name, so confirming must add nothing.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        assertEquals(setOf("Weight", "Waist", "Hips", "Neck"), indices().keys)
    }

    @Test
    fun openingTheScreenRepairsRepeatedIndices() {
        // Gives Waist index 0 as well, so Weight and Waist both claim 0 before the screen opens.
        store(Measurement(name = "Waist", index = 0, units = "in"))
        startScreen()
        idle()

        // After the repair each active measurement has its own index: Waist 1, Weight 2 and Neck
        // 3, while Hips keeps -1.
        assertEquals(mapOf("Weight" to 2, "Waist" to 1, "Hips" to -1, "Neck" to 3), indices())
    }
}
