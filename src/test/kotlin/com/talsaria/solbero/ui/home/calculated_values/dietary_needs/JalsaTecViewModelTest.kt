/*
 * Checks that the dietary-needs view model turns a stored expenditure, activity level and goal
 * into a caloric goal. It seeds those three values under an anonymous user's node and takes the
 * view model from the app's Koin container. It then waits for the formula text the view model
 * shows, and checks the goal it writes back to the database (1500 × 1.5 × 0.85 = 1912.5).
 */
package com.talsaria.solbero.ui.home.calculated_values.dietary_needs

import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.AppReset

import app.jalsatec.JalsaTecViewModel
import com.talsaria.solbero.ui.home.calculated_values.CalcTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Dietary needs: JalsaTecFragment's view model (the fragment waits for HomeActivity). */
@RunWith(RobolectricTestRunner::class)
class JalsaTecViewModelTest {
    @After fun stopTheApp() = AppReset.afterTest()

    @Test
    fun activityLevelAndGoalGiveTheCaloricGoalWhichIsSaved() {
        val uid = TestScreens.signInAnonymously()
        CalcTestSupport.set("users/$uid/daily_energy_expenditure", 1500.0)
        CalcTestSupport.set("users/$uid/activityLevel", 1)
        CalcTestSupport.set("users/$uid/goal", 0)

        // The view model comes from the app's running Koin container, so it reads the values just
        // written under the signed-in uid.
        val vm = GlobalContext.get().get<JalsaTecViewModel>()
        // An empty observer makes the LiveData active. LiveData built from transformations or a
        // mediator only pulls from its sources while something observes it.
        vm.caloricGoalFormula.observeForever { }
        TestScreens.waitFor("the formula") { vm.caloricGoalFormula.value == "= 1500 * 1.50 * 0.85" }
        // 1500 x 1.5 (active) x 0.85 (lose weight)
        assertEquals(1912.5, (TestScreens.stored("users/$uid/caloricGoal") as Number).toDouble(), 0.001)
    }
}
