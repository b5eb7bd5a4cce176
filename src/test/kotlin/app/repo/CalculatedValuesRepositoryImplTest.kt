/*
 * Checks CalculatedValuesRepositoryImpl against a Room database. Calculated values are created for
 * one user and BMI's events are replaced twice. Loading then returns that user's calculations with
 * only the last event set, while another user gets an empty list.
 */
package app.repo

import com.talsaria.solbero.AppReset

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.core.FirebaseEventLogger
import app.db.query.Event
import com.talsaria.solbero.calculators.CalculationType
import com.talsaria.solbero.calculators.persistence.CalculationsDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalculatedValuesRepositoryImplTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.databaseBuilder(context, CalculationsDatabase::class.java, "calculations-database").build()
    private val repo = CalculatedValuesRepositoryImpl(db.calculationsDao(), FirebaseEventLogger(context))

    @After
    fun close() = db.close()

    @Test
    fun storesTheCalculatedValuesOfAUserAndReplacesTheirEvents() = runBlocking {
        repo.initializeCalculatedValues("uid-1")
        val bmi = db.calculationsDao().getCalculationWithEvents(CalculationType.BMI.toString(), "uid-1")!!

        // A NaN value is dropped; a second update replaces the events of the calculation
        bmi.calculation.lastUpdated.let { id ->
            repo.updateCalculationWithEvents(bmi.copy(events = listOf(Event(id, 1000L, 22.5f), Event(id, 2000L, Float.NaN))), "uid-1")
            repo.updateCalculationWithEvents(bmi.copy(events = listOf(Event(id, 3000L, 23.0f))), "uid-1")
        }

        val stored = repo.loadCalculations("uid-1")!!
        // Initialization creates one calculation for every CalculationType but one.
        assertEquals(CalculationType.values().size - 1, stored.size)
        val storedBmi = stored.single { it.calculationType == CalculationType.BMI }
        // The first update's 22.5 at 1000 is gone and the NaN is not kept; only the second
        // update's single event remains.
        assertEquals(mapOf(3000L to 23.0f), storedBmi.eventList.toMap())
        // An unknown user yields an empty list, not null.
        assertEquals(emptyList<Any>(), repo.loadCalculations("uid-2"))
    }
}
