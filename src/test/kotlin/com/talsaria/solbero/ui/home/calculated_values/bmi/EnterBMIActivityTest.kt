package com.talsaria.solbero.ui.home.calculated_values.bmi

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.meltato.MeasurementType
import app.repo.MeasurementStore
import app.repo.UnitsRepository
import app.summary2.SummarySettingsRepo
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.talsaria.solbero.AppReset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EnterBMIActivityTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(view: View): List<SemanticsNode> = composeRoot(view)?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()

    private fun texts(view: View) = nodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun clickable(view: View, text: String) = nodes(view).first {
        SemanticsActions.OnClick in it.config && (it.config.getOrNull(SemanticsProperties.Text).orEmpty() +
            it.children.flatMap { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty() }).any { t -> t.text == text }
    }

    private fun stored(path: String): Any? {
        var result: Any? = null
        var done = false
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { result = snapshot.value; done = true }
            override fun onCancelled(error: DatabaseError) { done = true }
        })
        waitFor("$path to be read") { done }
        return result
    }

    @Test
    fun showsTheBmiOfTheSavedHeightAndWeightAndSavesNewValues() {
        FirebaseAuth.getInstance().signInAnonymously()
        shadowOf(Looper.getMainLooper()).idle()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val koin = GlobalContext.get()
        koin.get<UnitsRepository>().setIsMetric(true)
        val store = koin.get<MeasurementStore>()
        val time = System.currentTimeMillis() - 60_000
        var saved = false
        CoroutineScope(Dispatchers.Main).launch {
            store.saveMeasurementValue(MeasurementType.HEIGHT, 180f, time)
            store.saveMeasurementValue(MeasurementType.WEIGHT, 81f, time)
            saved = true
        }
        waitFor("height and weight to be saved") { saved }

        val controller = Robolectric.buildActivity(EnterBMIActivity::class.java).setup()
        val screen = controller.get().window.decorView
        // 81 kg / (1.8 m)^2 = 25.0: the first value of the overweight band
        waitFor("the BMI value") { texts(screen).containsAll(listOf("25", "Overweight")) }

        clickable(screen, "25").config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val fields = nodes(dialog).filter { SemanticsActions.SetText in it.config }
        // the height field, then the weight field
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("90"))
        shadowOf(Looper.getMainLooper()).idle()
        clickable(dialog, "Save").config[SemanticsActions.OnClick].action!!.invoke()

        waitFor("the new weight to be stored") {
            (stored("users/$uid/measurements/Weight/eventList") as? Map<*, *>)?.values?.map { (it as Number).toFloat() }?.contains(90f) == true
        }
        // closed, so no Compose frame is left pending on the main looper for the next test
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun learnMoreOpensTheArticleAndHideBmiHidesTheSummaryCard() {
        FirebaseAuth.getInstance().signInAnonymously()
        val controller = Robolectric.buildActivity(EnterBMIActivity::class.java).setup()
        val activity = controller.get()
        val screen = activity.window.decorView
        waitFor("the buttons") { texts(screen).containsAll(listOf("Learn more", "Hide BMI")) }

        clickable(screen, "Learn more").config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("https://en.wikipedia.org/wiki/Body_mass_index", shadowOf(activity).nextStartedActivity.dataString)

        clickable(screen, "Hide BMI").config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(activity.isFinishing)
        assertEquals(false, GlobalContext.get().get<SummarySettingsRepo>().observeBmiVisible().value)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
