/*
 * Covers EnterBodyFatActivity with two methods. In the first, a navy result stored through the
 * calculations repository is shown, and its row opens a sheet where the typed waist and neck, plus
 * the unchanged height, are written to the database on Save. In the second, a man's caliper result
 * shows with the men's band and legend, and the caliper sheet saves chest, abdomen and thigh.
 * Screen lookups use the sign-in test's companion helpers, and stored values are read through a
 * private helper that turns numbers into Doubles.
 */
package com.talsaria.solbero.ui.home.calculated_values.bodyfat

import com.talsaria.solbero.TestScreens.waitFor
import com.talsaria.solbero.TestScreens
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.db.query.Event
import app.meltato.Gender
import app.repo.CalculatedValuesRepositoryImpl
import app.repo.UserProfileSource
import com.talsaria.solbero.AppReset
import com.talsaria.solbero.R
import com.talsaria.solbero.calculators.CalculationType
import com.talsaria.solbero.ui.signinout.SignInActivityComposeTest.Companion.click
import com.talsaria.solbero.ui.signinout.SignInActivityComposeTest.Companion.idle
import com.talsaria.solbero.ui.signinout.SignInActivityComposeTest.Companion.nodes
import com.talsaria.solbero.ui.signinout.SignInActivityComposeTest.Companion.rootOf
import com.talsaria.solbero.ui.signinout.SignInActivityComposeTest.Companion.textOf
import com.talsaria.solbero.ui.signinout.SignInActivityComposeTest.Companion.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.repo.MeasurementRepo
import com.talsaria.solbero.firebase_data_model.Measurement
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The body-fat screen: the navy body fat the engine stored is shown; the navy sheet saves what is entered. */
@RunWith(RobolectricTestRunner::class)
class EnterBodyFatActivityTest {
    @After fun stopTheApp() = AppReset.afterTest()

    @Test
    fun showsTheNavyBodyFatAndSavesTheEnteredMeasurements() {
        val uid = TestScreens.signInAnonymously()
        val repo = GlobalContext.get().get<CalculatedValuesRepositoryImpl>()
        runBlocking {
            repo.initializeCalculatedValues(uid)
            // initializeCalculatedValues runs first so that getCalculationWithEvents finds the
            // navy row; the !! fails the test otherwise.
            val navy = repo.calculationsDao.getCalculationWithEvents(CalculationType.BODY_FAT_NAVY.toString(), uid)!!
            val now = System.currentTimeMillis()
            // A single event at the current time with the value 18.5, keyed by the row's
            // lastUpdated, gives the screen a navy value to show.
            repo.updateCalculationWithEvents(navy.copy(events = listOf(Event(navy.calculation.lastUpdated, now, 18.5f))), uid)
        }
        // Height 172.72 is saved so that the navy sheet has a height to prefill.
        MeasurementRepo.saveMeasurement(Measurement(name = "Height", key = "HEIGHT", units = "cm", eventList = mapOf("86400000" to 172.72f)))
        val screen = Robolectric.buildActivity(EnterBodyFatActivity::class.java).setup()
        val activity = screen.get()
        // startsWith leaves room for whatever the screen prints after the number.
        waitFor("the navy body fat") { texts(activity).any { it.startsWith("18.5") } }

        // the navy row opens the navy sheet; waist and neck are typed into the fields under their titles
        click(activity, texts(activity).first { it.startsWith("18.5") })
        val sheet = rootOf(ShadowDialog.getLatestDialog().window!!.decorView)
        val all = nodes(sheet)
        // Takes the first text field at or after the node that carries the title, relying on the
        // sheet's node order. If the title is missing, indexOfFirst gives -1 and drop(-1) throws.
        fun fieldUnder(title: String) = all.drop(all.indexOfFirst { textOf(it) == title })
            .first { SemanticsActions.SetText in it.config }
        // the height shows with its two decimals (and is saved back unchanged)
        assertTrue(all.any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "172.72" })
        fieldUnder("Waist").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("90"))
        fieldUnder("Neck").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("40"))
        idle()
        click(sheet, "Save")
        // The private stored helper converts numbers to Double, which is why the waist and neck
        // are compared as 90.0 and 40.0.
        waitFor("the saved waist") { stored("users/$uid/measurements/Waist/eventList")?.values?.contains(90.0) == true }
        assertEquals(listOf(40.0), stored("users/$uid/measurements/Neck/eventList")!!.values.map { (it as Number).toDouble() })
        // The height is compared as a set of Floats, so saving the same 172.72 again still passes,
        // while any other height value fails.
        assertEquals(setOf(172.72f), stored("users/$uid/measurements/Height/eventList")!!.values.map { (it as Number).toFloat() }.toSet())
        // closed, so no Compose frame is left pending on the main looper for the next test
        screen.pause().stop().destroy()
        idle()
    }

    @Test
    fun aManSeesTheMensRangesAndTheCaliperSheetSavesHisThreeSites() {
        val uid = TestScreens.signInAnonymously()
        // The gender is set before the screen starts, so the bands and legend the screen shows are
        // the men's.
        GlobalContext.get().get<UserProfileSource>().setGender(Gender.MALE)
        val repo = GlobalContext.get().get<CalculatedValuesRepositoryImpl>()
        runBlocking {
            repo.initializeCalculatedValues(uid)
            val caliper = repo.calculationsDao.getCalculationWithEvents(CalculationType.BODY_FAT_CALIPER.toString(), uid)!!
            repo.updateCalculationWithEvents(caliper.copy(events = listOf(Event(caliper.calculation.lastUpdated, System.currentTimeMillis(), 12f))), uid)
        }
        val screen = Robolectric.buildActivity(EnterBodyFatActivity::class.java).setup()
        val activity = screen.get()
        // 12 % is athletic for a man (for a woman it would be below the first band); the legend gives the men's ranges
        waitFor("the caliper body fat") { texts(activity).containsAll(listOf("12", "Athletic", "2 - 13%")) }

        // the caliper row opens the caliper sheet: chest, abdomen and thigh for a man, no triceps
        click(activity, "12")
        val sheet = rootOf(ShadowDialog.getLatestDialog().window!!.decorView)
        val all = nodes(sheet)
        // Only non-blank texts are kept, so the list must be exactly the three site titles and the
        // Save label in screen order; an extra site such as triceps would fail it.
        assertEquals(listOf("Chest", "Abdomen", "Thigh", "Save"), all.map { textOf(it) }.filter { it.isNotBlank() })
        fun fieldUnder(title: String) = all.drop(all.indexOfFirst { textOf(it) == title })
            .first { SemanticsActions.SetText in it.config }
        listOf("Chest" to "10", "Abdomen" to "20", "Thigh" to "15").forEach { (site, mm) ->
            fieldUnder(site).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(mm))
        }
        idle()
        click(sheet, "Save")
        val app = activity.application
        // Builds the database path from the site's string resource, so the check follows that
        // resource's text rather than a fixed name.
        fun saved(site: Int) = stored("users/$uid/measurements/${app.getString(site)}/eventList")?.values?.toList()
        waitFor("the saved thigh") { saved(R.string.caliper_thigh) == listOf(15.0) }
        // Each site is expected to hold exactly one stored value.
        assertEquals(listOf(listOf(10.0), listOf(20.0)), listOf(saved(R.string.caliper_chest), saved(R.string.caliper_abdomen)))
        screen.pause().stop().destroy()
        idle()
    }

    /**
     * Turns numeric values into Double and leaves other values as they are. It returns null when
     * the path holds nothing or holds something other than a map.
     */
    private fun stored(path: String): Map<*, *>? =
        (TestScreens.stored(path) as? Map<*, *>)?.mapValues { (_, v) -> (v as? Number)?.toDouble() ?: v }
}
