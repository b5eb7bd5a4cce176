/*
 * Drives the app from LauncherActivity into HomeActivity with a user whose height, weights, BMI
 * goal and total gain/loss series are already saved, then opens the calculations tab. It waits for
 * the BMI card, checks the list's rows and taps the card into the detail destination. There it
 * checks the minimum, the maximum and the goal, shares the chart and goes back. The views appear
 * only after navigation and list binding have run, which is why every check first waits through
 * waitForFrames.
 */
package com.talsaria.solbero.ui.home.calculated_values

import com.talsaria.solbero.TestScreens.waitForFrames
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.repo.MeasurementRepo
import com.google.firebase.auth.FirebaseAuth
import com.talsaria.solbero.AppReset
import com.talsaria.solbero.R
import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.ui.home.HomeActivity
import com.talsaria.solbero.ui.launch.LauncherActivity
import org.junit.After
import app.calculation.model.TransientCalculation
import app.repo.CalculatedValuesRepositoryImpl
import app.repo.GoalsRepo
import com.talsaria.solbero.firebase_data_model.Goal
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import java.util.TreeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The calculations tab through the program's start: measurements give a BMI card; a tap on it opens the detail, whose chart can be shared. */
@RunWith(RobolectricTestRunner::class)
class CalculationsTabTest {
    @After fun stopTheApp() = AppReset.afterTest()

    @Test
    fun heightAndWeightGiveABmiCardThatOpensItsDetailAndShares() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("calctab@example.com", "longpassword1")
        // Advances the main looper 20 ms so the account creation completes and a current user
        // exists before anything is saved under it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // The expected figures below pair both weights with this height: 70 / 1.75² ≈ 22.857 and
        // 69 / 1.75² ≈ 22.53.
        MeasurementRepo.saveMeasurement(Measurement(name = "Height", key = "HEIGHT", units = "cm", eventList = mapOf("86400000" to 175f)))
        MeasurementRepo.saveMeasurement(Measurement(name = "Weight", key = "WEIGHT", units = "kg",
            eventList = mapOf("1600000000000" to 69f, "1600086400000" to 70f)))

        // a goal for the BMI, and the total gain/loss series (shown on the home summary, not as a card here)
        val goals = GlobalContext.get().get<GoalsRepo>()
        // push().key only generates a fresh unique key; the goal is saved under the BMI reference,
        // and the detail's goal list is later expected to count it as its one item.
        goals.saveGoal(Goal(goals.goalsRef()!!.push().key!!, 1_700_000_000_000L, 22f, "LOSS", reference = "BMI"), "BMI")
        runBlocking { GlobalContext.get().get<CalculatedValuesRepositoryImpl>().updateTotalGainLoss(
            TransientCalculation("total_gain_loss", "kg", TreeMap(mapOf(1600086400000L to 1f))), FirebaseAuth.getInstance().currentUser!!.uid) }

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The launcher hands off to home through a started intent, and that intent is reused so
        // HomeActivity starts as the launcher would start it.
        val toHome = shadowOf(launcher).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, toHome.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome).setup().get()

        home.findViewById<View>(R.id.navigation_calculations)!!.performClick()
        // Looks only at the list's attached children, so the card must be laid out. It is found by
        // its latest value, 70 kg over 1.75², rounded to 22.86.
        fun card(): View? = home.findViewById<RecyclerView>(R.id.calculatedValuesRecyclerView)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
                it.findViewById<TextView>(R.id.textView_calculateValueLatestValue)?.text == "22.86"
            }
        }
        waitForFrames("the BMI card with 22.86") { card() != null }
        // the dietary needs row stands first from the start; no card is titled with a stored key
        val list = home.findViewById<RecyclerView>(R.id.calculatedValuesRecyclerView)!!
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.textView_caloric_needs) != null)
        // Compares card titles against the stored key "total_gain_loss", so the saved gain/loss
        // series must not appear as a card of its own.
        assertTrue((0 until list.childCount).none { list.getChildAt(it).findViewById<TextView>(R.id.textView_calculatedValueName)?.text == "total_gain_loss" })

        card()!!.performClick()
        waitForFrames("the detail") { home.findViewById<TextView>(R.id.maxValue) != null }
        assertEquals(R.id.navigation_calculation_detail, home.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        waitForFrames("the BMI's maximum") { home.findViewById<TextView>(R.id.maxValue)!!.text.isNotEmpty() }
        // The detail shows one decimal: 22.857 rounds to 22.9 and 22.53 rounds to 22.5, the BMIs
        // of the two weights.
        assertEquals("22.9", home.findViewById<TextView>(R.id.maxValue)!!.text.toString())
        assertEquals("22.5", home.findViewById<TextView>(R.id.minValue)!!.text.toString())
        waitForFrames("the BMI's goal") { home.findViewById<RecyclerView>(R.id.goalsRecyclerView)!!.adapter?.itemCount == 1 }
        // the detail hides the bottom navigation; leaving it brings the navigation back
        val nav = home.findViewById<View>(R.id.navView)!!
        assertEquals(View.GONE, nav.visibility)

        // The chart's share icon offers a picture of the chart card.
        TestScreens.layOut(home.window.decorView)
        // The window is laid out first so the chart card has a size, and the picture attached to
        // the share intent is then checked to be non-empty.
        home.findViewById<View>(R.id.plotCard)!!.findViewById<View>(R.id.share_button)!!.performClick()
        assertTrue(TestScreens.sharedPicture(shadowOf(home).nextStartedActivity).length() > 0)

        home.onBackPressedDispatcher.onBackPressed()
        waitForFrames("the calculations tab") { home.findNavController(R.id.nav_host_fragment).currentDestination!!.id == R.id.navigation_calculations }
        assertEquals(View.VISIBLE, nav.visibility)
    }
}
