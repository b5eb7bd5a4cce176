/*
 * Exercises EnterBMIActivity through its Compose semantics. With a saved height and weight, the
 * screen shows the BMI and its band, and a click on the value opens a dialog whose weight field
 * and Save button store a new weight and log an analytics event. A second test checks that Learn
 * more starts the article link, and that Hide BMI finishes the screen and turns off the summary
 * BMI card. Each test destroys its activity and idles the looper at the end.
 */
package com.talsaria.solbero.ui.home.calculated_values.bmi

import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.TestScreens.stored
import com.talsaria.solbero.TestScreens.texts
import com.talsaria.solbero.TestScreens.nodes
import com.talsaria.solbero.TestScreens.waitFor
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.meltato.MeasurementType
import app.repo.MeasurementStore
import app.repo.UnitsRepository
import app.summary2.SummarySettingsRepo
import com.google.firebase.auth.FirebaseAuth
import com.talsaria.solbero.AppReset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EnterBMIActivityTest {
    @After fun stopTheApp() = AppReset.afterTest()

    /**
     * Finds the first clickable node whose own text, or the text of one of its direct children,
     * equals the given string; first() throws if no node matches.
     */
    private fun clickable(view: View, text: String) = nodes(view).first {
        SemanticsActions.OnClick in it.config && (it.config.getOrNull(SemanticsProperties.Text).orEmpty() +
            it.children.flatMap { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty() }).any { t -> t.text == text }
    }

    @Test
    fun showsTheBmiOfTheSavedHeightAndWeightAndSavesNewValues() {
        val uid = TestScreens.signInAnonymously()
        val koin = GlobalContext.get()
        // Metric units make 180 and 81 read as cm and kg, which the value of 25 checked below
        // relies on.
        koin.get<UnitsRepository>().setIsMetric(true)
        val store = koin.get<MeasurementStore>()
        val time = System.currentTimeMillis() - 60_000
        var saved = false
        // The saves run in a coroutine on the main dispatcher, and the flag lets waitFor keep the
        // looper going until both have finished.
        CoroutineScope(Dispatchers.Main).launch {
            store.saveMeasurementValue(MeasurementType.HEIGHT, 180f, time)
            store.saveMeasurementValue(MeasurementType.WEIGHT, 81f, time)
            saved = true
        }
        waitFor("height and weight to be saved") { saved }

        // The controller is kept so that the activity can be paused, stopped and destroyed at the
        // end.
        val controller = Robolectric.buildActivity(EnterBMIActivity::class.java).setup()
        val screen = controller.get().window.decorView
        // 81 kg / (1.8 m)^2 = 25.0: the first value of the overweight band
        waitFor("the BMI value") { texts(screen).containsAll(listOf("25", "Overweight")) }

        clickable(screen, "25").config[SemanticsActions.OnClick].action!!.invoke()
        // Idling the main looper lets the dialog appear before ShadowDialog.getLatestDialog()
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // Text fields are taken in semantics order, so index 1 receives 90 as the new weight.
        val fields = nodes(dialog).filter { SemanticsActions.SetText in it.config }
        // the height field, then the weight field
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("90"))
        shadowOf(Looper.getMainLooper()).idle()
        clickable(dialog, "Save").config[SemanticsActions.OnClick].action!!.invoke()

        // Stored values may be of any numeric type, so each is turned into a Float before looking
        // for 90.
        waitFor("the new weight to be stored") {
            (stored("users/$uid/measurements/Weight/eventList") as? Map<*, *>)?.values?.map { (it as Number).toFloat() }?.contains(90f) == true
        }
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event bmi_screen_data_saved") })
        // closed, so no Compose frame is left pending on the main looper for the next test
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun learnMoreOpensTheArticleAndHideBmiHidesTheSummaryCard() {
        // Only an anonymous sign-in is started, and no measurements are saved before the screen
        // opens.
        FirebaseAuth.getInstance().signInAnonymously()
        val controller = Robolectric.buildActivity(EnterBMIActivity::class.java).setup()
        val activity = controller.get()
        val screen = activity.window.decorView
        waitFor("the buttons") { texts(screen).containsAll(listOf("Learn more", "Hide BMI")) }

        clickable(screen, "Learn more").config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("https://en.wikipedia.org/wiki/Body_mass_index", shadowOf(activity).nextStartedActivity.dataString)

        clickable(screen, "Hide BMI").config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(activity.isFinishing)
        // Polls the observed visibility in SummarySettingsRepo until the hide action has turned it
        // to false.
        waitFor("the BMI card hidden") { GlobalContext.get().get<SummarySettingsRepo>().observeBmiVisible().value == false }
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
