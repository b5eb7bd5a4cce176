/*
 * Robolectric tests for the Compose summary screen and for the BMI and body-fat classifiers behind
 * it. Setup signs in anonymously, writes yesterday's 70 kg weight to the realtime database, and
 * seeds calculated values through the repository held in the app's Koin. Each screen test renders
 * Summary in a bare ComponentActivity and polls the texts on screen until the asynchronously
 * loaded values appear. The order in setup matters: the uid must exist before any path is built,
 * and the calculation rows must be initialized before store can look them up. The last test calls
 * the classifiers directly, with no screen.
 */
package com.talsaria.solbero.ui.home.measurements

import com.talsaria.solbero.AppReset
import com.talsaria.solbero.TestScreens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.bmi.BmiCategory
import app.core.FirebaseEventLogger
import app.db.query.Event
import app.meltato.Gender
import app.repo.CalculatedValuesRepositoryImpl
import app.summary.Summary
import app.summary2.SummarySettingsRepo
import app.solbero.sync.StateSource
import app.core.DateRangeFactory as DateSelections
import app.syvevio.ui.TimeRange
import bmi.DateRangeFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.talsaria.solbero.R
import com.talsaria.solbero.calculators.CalculationType
import com.talsaria.solbero.firebase_data_model.Measurement
import com.talsaria.solbero.ui.home.measurements.HomeTestSupport.texts
import com.talsaria.solbero.ui.home.measurements.HomeTestSupport.waitFor
import conversions.FlowConverters
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SummaryTest {
    /**
     * Runs after every test in this class, whether it passed or failed.
     */
    @After fun stopTheApp() = AppReset.afterTest()

    private val app: android.app.Application = RuntimeEnvironment.getApplication()
    private lateinit var uid: String
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000; now is read once, so all seeded times share
     * one base.
     */
    private val day = 86_400_000L
    private val now = System.currentTimeMillis()

    @Before
    fun signInWithData() {
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().signInAnonymously()
        // currentUser must already be set when this line runs, or the !! throws and every test
        // fails in setup.
        uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The event key is the timestamp as a string, so this stores one 70 kg value for
        // yesterday; it is the "70 kg" the first test waits for.
        FirebaseDatabase.getInstance().getReference("users/$uid/measurements/Weight").setValue(
            Measurement(name = "Weight", key = "WEIGHT", units = "kg", eventList = mapOf((now - day).toString() to 70f))
        )
        // calculated values as the calculators store them: BMI 31 ten days ago and 23 yesterday
        val repo = GlobalContext.get().get<CalculatedValuesRepositoryImpl>()
        // Creates the calculation rows for this uid; store below forces getCalculationWithEvents
        // with !!, so it needs them to exist first.
        runBlocking { repo.initializeCalculatedValues(uid) }
        // store replaces a calculation's whole event list with the given (time, value) pairs, and
        // each Event reuses the calculation's lastUpdated; a second call for the same type would
        // drop the first call's events.
        fun store(type: CalculationType, vararg events: Pair<Long, Float>) = runBlocking {
            val calc = repo.calculationsDao.getCalculationWithEvents(type.toString(), uid)!!
            repo.updateCalculationWithEvents(calc.copy(events = events.map { Event(calc.calculation.lastUpdated, it.first, it.second) }), uid)
        }
        run {
            // Two BMI points, 31 ten days ago and 23 yesterday: 23 − 31 gives the −8 change shown
            // over all dates.
            store(CalculationType.BMI, now - 10 * day to 31f, now - day to 23f)
            store(CalculationType.BODY_FAT_NAVY, now - day to 20f)
            store(CalculationType.LEAN_BODY_MASS, now - day to 56f)
            store(CalculationType.BODY_FAT_MASS, now - day to 14f)
        }
    }

    private fun showSummary(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The three lambdas are no-ops, and KoinContext lets the composable resolve its
        // dependencies from the global Koin.
        activity.setContent { KoinContext { Summary({}, {}, {}, GlobalContext.get().get<FirebaseEventLogger>()) } }
        return activity
    }

    @Test
    fun summaryShowsBmiBodyFatAndWeightAndFiltersByDate() {
        val activity = showSummary()
        val root = activity.window.decorView
        // Values arrive asynchronously, so the test waits for all four before it takes a snapshot.
        waitFor("the summary values") { texts(root).containsAll(listOf("23", "Normal", "20 %", "70 kg")) }
        val shown = texts(root)
        // all dates: BMI went from 31 to 23; 20 % body fat is athletic for a woman (the default)
        assertTrue(shown.toString(), shown.containsAll(listOf(app.getString(R.string.all), "-8", "Athletic")))

        // the date filter: the menu's "past week" choice (stored as the user's date selection) keeps only
        // yesterday's BMI, so there is no change to show
        GlobalContext.get().get<StateSource>().submit(DateSelections.createDateSelection(TimeRange.PAST_WEEK, -1L, Long.MAX_VALUE))
        // With the week range, the ten-day-old 31 falls outside it and only the 23 is left, so −8
        // must disappear; the wait needs both the label and the missing −8.
        waitFor("the week's summary") { texts(root).contains(app.getString(R.string.past_week)) && !texts(root).contains("-8") }
        // The choice is also written under the user's dateSelection, and its type reads 1 for the
        // past week.
        assertEquals(1L, (TestScreens.stored("users/$uid/dateSelection") as Map<*, *>)["type"])
    }

    @Test
    fun aHiddenBmiCardStaysHidden() {
        val settings = GlobalContext.get().get<SummarySettingsRepo>()
        // SharedPreferences holds its change listeners weakly: a collection must not lose the settings' one
        repeat(3) { System.gc(); Thread.sleep(50) }
        // what the BMI screen's "hide" button calls
        settings.setBmiVisible(false)
        // The activity is built after the setting changes, so the first composition already has
        // BMI hidden.
        val activity = showSummary()
        val root = activity.window.decorView
        // Waiting for the body fat card proves the screen has loaded; without it, the checks below
        // would also pass on a blank screen.
        waitFor("the body fat card") { texts(root).contains("20 %") }
        assertFalse(texts(root).contains("Normal"))
        assertFalse(texts(root).contains(app.getString(R.string.string_BMI)))
    }

    @Test
    fun bmiBandsAndBodyFatRangesByGender() {
        // The band edges are inclusive at the lower end: 18.4 is underweight, 18.5 and 24.9 are
        // normal, 25 is overweight and 30 is obese.
        assertEquals(
            listOf(BmiCategory.UNDERWEIGHT, BmiCategory.NORMAL, BmiCategory.NORMAL, BmiCategory.OVERWEIGHT, BmiCategory.OBESE),
            listOf(18.4f, 18.5f, 24.9f, 25f, 30f).map { DateRangeFactory.categorize(it).bmiCategory }
        )
        // categorize also returns a ratio, which is 0.24 for a BMI of 18.5, checked to within
        // 1e-6.
        assertEquals(0.24, DateRangeFactory.categorize(18.5f).ratio, 1e-6)
        // the same 14 % and 25 % read differently for men and women
        assertEquals(R.string.fit, FlowConverters.classificationRes(Gender.MALE, 14f))
        assertEquals(R.string.athletic, FlowConverters.classificationRes(Gender.FEMALE, 14f))
        // For example, 25 % is obese for a man but normal for a woman.
        assertEquals(R.string.obese, FlowConverters.classificationRes(Gender.MALE, 25f))
        assertEquals(R.string.normal, FlowConverters.classificationRes(Gender.FEMALE, 25f))
    }
}
