/*
 * Fills the BMI calculation with two events through the repository from the app's Koin, then
 * watches CalculatedValuesViewModel.mergedValues. First it expects a two-row list with the dietary
 * row on top. After the caloric goal and the expenditure are written to the database, it expects
 * the same rows with the dietary figures filled in.
 */
package com.talsaria.solbero.ui.home.calculated_values

import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.AppReset

import app.db.query.Event
import app.repo.CalculatedValuesRepositoryImpl
import calculatedvalues.ui.CalculatedValuesViewModel
import com.talsaria.solbero.calculators.CalculationType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The calculations tab's list (CalculationsFragment waits for HomeActivity and the ad-free check). */
@RunWith(RobolectricTestRunner::class)
class CalculatedValuesListTest {
    @After fun stopTheApp() = AppReset.afterTest()

    @Test
    fun listsTheCalculatedValuesWithEventsBelowTheDietaryNeedsRow() {
        val uid = TestScreens.signInAnonymously()
        val repo = GlobalContext.get().get<CalculatedValuesRepositoryImpl>()
        runBlocking {
            repo.initializeCalculatedValues(uid)
            val bmi = repo.calculationsDao.getCalculationWithEvents(CalculationType.BMI.toString(), uid)!!
            // The BMI row's lastUpdated becomes the first field of each event.
            val id = bmi.calculation.lastUpdated
            repo.updateCalculationWithEvents(bmi.copy(events = listOf(Event(id, 1000L, 22.5f), Event(id, 2000L, 23.0f))), uid)
        }
        val vm = GlobalContext.get().get<CalculatedValuesViewModel>()
        // The empty observer keeps mergedValues active, so its value is filled in and the waits
        // below can read it directly.
        vm.mergedValues.observeForever { }
        // Only the calculations with events are listed, below the dietary row from the start
        TestScreens.waitFor("the calculations") { vm.mergedValues.value?.size == 2 && vm.mergedValues.value!![0].isJalsaTec }
        // The dietary row's figures come when the goal and the expenditure arrive
        CalcTestSupport.set("users/$uid/caloricGoal", 2100.0)
        CalcTestSupport.set("users/$uid/daily_energy_expenditure", 1600.0)
        // The wait is on restingDee rather than on the size, because the size is already 2 before
        // the database writes arrive.
        TestScreens.waitFor("the list") { vm.mergedValues.value?.size == 2 && vm.mergedValues.value!![0].restingDee != null }

        val (dietary, bmi) = vm.mergedValues.value!!
        assertEquals(true, dietary.isJalsaTec)
        assertEquals(1600.0, dietary.restingDee!!, 0.0)
        assertEquals(2100.0, dietary.caloricNeeds!!, 0.0)
        assertEquals(CalculationType.BMI, bmi.calculatedValue!!.calculationType)
        // eventList is turned into a map so that both timestamps and both values are compared at
        // once.
        assertEquals(mapOf(1000L to 22.5f, 2000L to 23.0f), bmi.calculatedValue!!.eventList.toMap())
    }
}
