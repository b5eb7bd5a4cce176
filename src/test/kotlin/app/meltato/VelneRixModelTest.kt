/*
 * Checks VelneRixModel's body fat, BMI and ratio results, and the way CalculatorFirebaseManager
 * stores and feeds them, using an in-memory Room database for calculated values. Each model shares
 * one manager and gets its gender and age set. It then receives the calculations stored for uid-1
 * before any measurement wrappers, so results are read only after updateFromEvents has had the
 * inputs. Later tests drive GainLossSeriesJob and the manager's write path directly and wait on
 * the manager's coroutine scope. The last two sign users in and out to check which user's profile
 * values reach the model.
 */
package app.meltato

import com.talsaria.solbero.AppReset
import com.talsaria.solbero.TestScreens

import androidx.room.Room
import app.calculation.model.MeasurementWrapper
import app.calculation.model.StoredCalculation
import app.core.AndroidResourceLoader
import app.core.FirebaseEventLogger
import app.repo.CalculatedValuesRepositoryImpl
import app.repo.GenderRepo
import app.repo.MeasurementRepo
import com.talsaria.solbero.calculators.CalculationType
import com.talsaria.solbero.calculators.persistence.CalculationsDatabase
import com.talsaria.solbero.firebase_data_model.Measurement
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import conversions.LiveDataConverters
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The calculator's formulas, fed the way CalculatorFirebaseManager feeds them: stored values first, then measurements. */
@RunWith(RobolectricTestRunner::class)
class VelneRixModelTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, CalculationsDatabase::class.java).build()
    private val repo = CalculatedValuesRepositoryImpl(db.calculationsDao(), FirebaseEventLogger(context))
    /**
     * One manager serves every model in a test, so the userId and velneRixModel read in the later
     * tests are this object's state.
     */
    private val manager = CalculatorFirebaseManager(repo, MeasurementRepo, GenderRepo(repo, AndroidResourceLoader(context)))

    @After
    fun close() = db.close()

    init {
        // Unit labels the Application loads from the string resources
        LiveDataConverters.cmString = "cm"; LiveDataConverters.inString = "in"; LiveDataConverters.ftString = "ft"
        LiveDataConverters.kgString = "kg"; LiveDataConverters.lbsString = "lbs"
    }

    private fun model(gender: Gender? = null, age: Int? = null) = VelneRixModel(manager).also {
        it.gender = gender
        it.age = age
        // runBlocking keeps the suspending repository calls in step with the test, so the uid-1
        // calculations exist and are fed before any measurement arrives.
        runBlocking {
            repo.initializeCalculatedValues("uid-1")
            it.updateFromEvents(repo.loadCalculations("uid-1")!!)
        }
    }

    /**
     * Wraps a single entry at 86400000 ms, one day after the epoch, under a name and key equal to
     * the type's name.
     */
    private fun m(type: MeasurementType, units: String, value: Float) = MeasurementWrapper(
        Measurement(name = type.name, key = type.name, units = units, eventList = mapOf("86400000" to value)))

    @Test
    fun navyBodyFatForMenInInchesAndInCentimetres() {
        val inches = model(Gender.MALE)
        inches.updateFromEvents(listOf(m(MeasurementType.HEIGHT, "in", 70f), m(MeasurementType.WAIST, "in", 34f), m(MeasurementType.NECK, "in", 15f)))
        // With the Navy formula for men, 86.010·log10(34−15) − 70.041·log10(70) + 36.76 gives
        // 17.51.
        assertEquals(17.51f, inches.bodyFatNavy!!.getLatestValue(), 0.05f)

        // Metric entries are converted to inches before the formula
        val cm = model(Gender.MALE)
        // At 2.54 cm per inch, 177.8, 86.36 and 38.1 cm are exactly 70, 34 and 15 inches, so the
        // same 17.51 is expected.
        cm.updateFromEvents(listOf(m(MeasurementType.HEIGHT, "cm", 177.8f), m(MeasurementType.WAIST, "cm", 86.36f), m(MeasurementType.NECK, "cm", 38.1f)))
        assertEquals(17.51f, cm.bodyFatNavy!!.getLatestValue(), 0.05f)
    }

    @Test
    fun navyBodyFatForWomenUsesHips() {
        val model = model(Gender.FEMALE)
        model.updateFromEvents(listOf(m(MeasurementType.HEIGHT, "in", 65f), m(MeasurementType.WAIST, "in", 30f),
            m(MeasurementType.NECK, "in", 13f), m(MeasurementType.HIPS, "in", 38f)))
        assertEquals(28.56f, model.bodyFatNavy!!.getLatestValue(), 0.05f)
    }

    @Test
    fun caliperBodyFatBySex() {
        val man = model(Gender.MALE, age = 30)
        man.updateFromEvents(listOf(m(MeasurementType.CALIPER_CHEST, "mm", 20f), m(MeasurementType.CALIPER_ABDOMEN, "mm", 25f),
            m(MeasurementType.CALIPER_THIGH, "mm", 15f)))
        // Both skinfold sets add up to 20 + 25 + 15 = 60 mm at age 30, so the gap between 17.95
        // and 24.13 comes from sex alone; the woman's set has triceps where the man's has chest.
        assertEquals(17.95f, man.bodyFatCaliper!!.getLatestValue(), 0.05f)

        val woman = model(Gender.FEMALE, age = 30)
        woman.updateFromEvents(listOf(m(MeasurementType.CALIPER_TRICEPS, "mm", 20f), m(MeasurementType.CALIPER_ABDOMEN, "mm", 25f),
            m(MeasurementType.CALIPER_THIGH, "mm", 15f)))
        assertEquals(24.13f, woman.bodyFatCaliper!!.getLatestValue(), 0.05f)
    }

    @Test
    fun bmiFromMetricAndImperialUnits() {
        val metric = model()
        metric.updateFromEvents(listOf(m(MeasurementType.HEIGHT, "cm", 175f), m(MeasurementType.WEIGHT, "kg", 70f)))
        // 70 kg over 1.75 m squared is 22.857.
        assertEquals(22.86f, metric.bmi!!.getLatestValue(), 0.01f)

        val imperial = model()
        imperial.updateFromEvents(listOf(m(MeasurementType.HEIGHT, "in", 69f), m(MeasurementType.WEIGHT, "lbs", 154f)))
        // 703 × 154 / 69² = 108262 / 4761 ≈ 22.74.
        assertEquals(22.74f, imperial.bmi!!.getLatestValue(), 0.01f)
    }

    @Test
    fun waistRatios() {
        val model = model()
        model.updateFromEvents(listOf(m(MeasurementType.WAIST, "cm", 80f), m(MeasurementType.HIPS, "cm", 100f), m(MeasurementType.HEIGHT, "cm", 160f)))
        // 80/100 is 0.8 and 80/160 is 0.5.
        assertEquals(0.8f, model.waistToHips!!.getLatestValue(), 0.001f)
        assertEquals(0.5f, model.waistToHeight!!.getLatestValue(), 0.001f)
    }

    @Test
    fun theTotalGainLossLeavesOutAHeightInTheSameUnits() {
        // Two entries one day apart, the first at 86400000 ms; the subtitle goes into the
        // measurement's type field.
        fun wrapper(type: MeasurementType, subtitle: String, first: Float, second: Float) = MeasurementWrapper(Measurement(name = type.name,
            key = type.name, type = subtitle, units = "in", eventList = mapOf("86400000" to first, "172800000" to second)))
        // The total is read back under uid-1, so the manager is given that user id before the job
        // runs.
        manager.userId = "uid-1"
        runBlocking { GainLossSeriesJob(listOf(wrapper(MeasurementType.WAIST, "Length", 34f, 33f), wrapper(MeasurementType.HEIGHT, "Height", 70f, 71f)), manager).run() }
        val total = runBlocking { repo.calculationsDao.observeTotalGainLoss("uid-1").first()!! }
        // Waist falls by 1 inch while Height rises by 1; a total of −1 at the latest time means
        // the height change was not added, which would have given 0.
        assertEquals(-1f, total.events.maxBy { it.timeStamp }.value, 0.001f)
    }

    @Test
    fun aRatioTakesTheNearestValueOfAMeasurementNotTakenThatDay() {
        val day = 86_400_000L
        fun w(type: MeasurementType, events: Map<Long, Float>) = MeasurementWrapper(Measurement(name = type.name, key = type.name,
            units = "in", eventList = events.mapKeys { (it.key * day).toString() }))
        val model = model()
        // Waist has one entry on day 11; Hips has entries on days 1 and 10.
        model.updateFromEvents(listOf(w(MeasurementType.WAIST, mapOf(11L to 81f)), w(MeasurementType.HIPS, mapOf(1L to 100f, 10L to 90f))))
        // 0.9 is 81/90, using the hips value from day 10, the one nearest day 11; taking day 1
        // would give 0.81.
        assertEquals(0.9f, model.waistToHips!!.getLatestValue(), 0.001f)
    }

    @Test
    fun quickWritesOfACalculationLandInTheOrderTheyWereMade() {
        // each write replaces the stored events of the calculation, so the last one made must stay
        val model = model()
        manager.userId = "uid-1"
        // Makes 100 waist-to-hips writes in quick succession, from 0.01 up to 1.0, all at the same
        // time stamp.
        for (waist in 1..100) manager.onCalculatedValueUpdated(StoredCalculation.Factory.create(model.waistToHips, sortedMapOf(86400000L to waist / 100f))!!)
        // Joining every child job of the manager's scope waits for all launched writes before the
        // load.
        val stored = runBlocking { manager.scope.coroutineContext.job.children.toList().joinAll(); repo.loadCalculations("uid-1")!! }.single { it.calculationType == CalculationType.WAIST_TO_HIPS }
        // Only the last write, 100/100, may remain.
        assertEquals(1f, stored.getLatestValue(), 0.001f)
    }

    @Test
    fun afterAnotherUserSignsInTheFirstUsersBirthYearNoLongerReachesTheModel() {
        val first = TestScreens.signIn()
        FirebaseDatabase.getInstance().getReference("users/$first/birthYear").setValue(1990L)
        // The birth year reaches the manager through its own listener, so the test polls until the
        // model has an age.
        TestScreens.waitFor("the first user's age") { manager.velneRixModel?.age != null }

        FirebaseAuth.getInstance().signOut()
        val second = TestScreens.signIn()
        TestScreens.waitFor("the second user's model") { manager.userId == second }
        TestScreens.settle()
        // The second user has no birth year stored, so the model must have no age.
        assertNull(manager.velneRixModel!!.age)

        // the first user's birth year is changed on another device
        FirebaseDatabase.getInstance().getReference("users/$first/birthYear").setValue(1950L)
        // The write to the first user's node must not reach the model that now belongs to the
        // second user.
        TestScreens.settle()
        assertNull(manager.velneRixModel!!.age)
    }

    @Test
    fun afterAnotherUserSignsInTheFirstUsersGenderNoLongerReachesTheModel() {
        val first = TestScreens.signIn()
        TestScreens.waitFor("the first user's model") { manager.userId == first }

        FirebaseAuth.getInstance().signOut()
        val second = TestScreens.signIn()
        // The second user's gender is stored before waiting for the manager to switch to that
        // user.
        FirebaseDatabase.getInstance().getReference("users/$second/MaleFemale").setValue("FEMALE")
        TestScreens.waitFor("the second user's model") { manager.userId == second }
        TestScreens.settle()

        // the first user's gender is changed on another device
        FirebaseDatabase.getInstance().getReference("users/$first/MaleFemale").setValue("MALE")
        TestScreens.settle()
        // MALE was written only for the first user, so the model keeps the second user's FEMALE.
        assertEquals(Gender.FEMALE, manager.velneRixModel!!.gender)
    }
}
