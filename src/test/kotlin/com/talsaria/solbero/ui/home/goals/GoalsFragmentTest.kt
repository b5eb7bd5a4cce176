/*
 * Tests the goals tab by adding GoalsFragment to a bare FragmentActivity for a signed-in user
 * whose Weight values are seeded. A goal saved through the Koin GoalsRepo must show as a group
 * titled by its measurement, with a row whose status and click target are checked. Deleting that
 * goal in the database must bring back the empty prompt. The add button must open a measurement
 * picker that starts AddEditGoalActivity, and an empty account shows the prompt. The tab loads its
 * data asynchronously, so each test polls with waitFor before asserting.
 */
package com.talsaria.solbero.ui.home.goals

import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.AppReset

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.repo.GoalsRepo
import com.talsaria.solbero.R
import com.talsaria.solbero.firebase_data_model.Goal
import com.talsaria.solbero.ui.home.goals.GoalsTestSupport.DAY
import com.talsaria.solbero.TestScreens.idle
import com.talsaria.solbero.TestScreens.waitFor
import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The goals tab, hosted in a plain FragmentActivity. */
@RunWith(RobolectricTestRunner::class)
class GoalsFragmentTest {
    @After fun stopTheApp() = AppReset.afterTest()

    @Before
    fun setUp() {
        TestScreens.signIn()
    }

    /**
     * setTheme runs before setup() calls onCreate, because Android needs the theme before views
     * are inflated. commitNow attaches the fragment at once, and idle drains the main looper so
     * the fragment's first callbacks and queries run.
     */
    private fun showTab(): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, GoalsFragment()).commitNow()
        idle()
        return activity
    }

    @Test
    fun listsTheGoalsUnderTheirMeasurementWithTheirStatusAndARowOpensTheGoal() {
        GoalsTestSupport.weightWithValues()
        val repo = GlobalContext.get().get<GoalsRepo>()
        // push().key makes a fresh child key on the client without writing anything. It becomes
        // the goal's id, which the row's intent extra is later compared with.
        val id = repo.goalsRef()!!.push().key!!
        // A LOSS goal of 79 that is due in 30 days. The seeded values fall from 80 by 0.2 a day,
        // so the latest (one day ago) is 80 − 9 × 0.2 = 78.2, already under 79, which matches the
        // "Success" status expected below.
        repo.saveGoal(Goal(id, System.currentTimeMillis() + 30 * DAY, 79f, "LOSS", reference = "Weight", measurement = true), "Weight")
        idle()

        val activity = showTab()
        val list = activity.findViewById<RecyclerView>(R.id.allGoalsRecyclerView)!!
        waitFor("the goals list") { (list.adapter?.itemCount ?: 0) > 0 }
        // RecyclerView only creates child views during layout, and Robolectric never lays out on
        // its own. A fixed layout pass makes getChildAt(0) return the first group.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000); idle()
        val group = list.getChildAt(0)
        assertEquals("Weight", group.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
        // The group's inner list of goals needs its own layout pass before its first row exists.
        val row = group.findViewById<RecyclerView>(R.id.goalsRecyclerView)!!.apply { measure(0, 0); layout(0, 0, 1000, 400) }.getChildAt(0)
        assertEquals("Success", row.findViewById<TextView>(R.id.statusTextView)!!.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptyTextView)!!.visibility)
        // not ad-free: the banner stays
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.adView)!!.visibility)

        row.performClick()
        // nextStartedActivity returns the intent the shadow recorded when the row's click started
        // an activity.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AddEditGoalActivity::class.java.name, started.component!!.className)
        // The row passes the goal's generated key as the "GoalId" extra.
        assertEquals(id, started.getStringExtra("GoalId"))
    }

    @Test
    fun deletingTheLastGoalEmptiesTheTab() {
        GoalsTestSupport.weightWithValues()
        val repo = GlobalContext.get().get<GoalsRepo>()
        val id = repo.goalsRef()!!.push().key!!
        repo.saveGoal(Goal(id, System.currentTimeMillis() + 30 * DAY, 79f, "LOSS", reference = "Weight", measurement = true), "Weight")
        val activity = showTab()
        val list = activity.findViewById<RecyclerView>(R.id.allGoalsRecyclerView)!!
        waitFor("the goals list") { (list.adapter?.itemCount ?: 0) > 0 }

        // the editor's delete
        repo.goalsRef()!!.child(id).setValue(null)
        // Only the database node is cleared. The tab has to notice the removal through its
        // listener, empty its adapter and show the prompt.
        waitFor("the empty prompt") { activity.findViewById<View>(R.id.emptyTextView)!!.visibility == View.VISIBLE }
        assertEquals(0, list.adapter?.itemCount ?: 0)
    }

    @Test
    fun theAddButtonOpensANewGoalForThePickedMeasurement() {
        GoalsTestSupport.weightWithValues()
        val activity = showTab()
        val add = activity.findViewById<View>(R.id.fab)!!
        // The add button stays disabled until the tab has loaded something to offer, so the test
        // waits before clicking.
        waitFor("the add button") { add.isEnabled }

        add.performClick(); idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The picker's names are read from its adapter so Weight's position is found rather than
        // assumed.
        val names = dialog.listView.adapter.let { a -> (0 until a.count).map { a.getItem(it) } }
        // performItemClick with a null view and id 0 still reaches the list's item-click listener.
        dialog.listView.performItemClick(null, names.indexOf("Weight"), 0)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AddEditGoalActivity::class.java.name, started.component!!.className)
        assertEquals("Weight", started.getStringExtra("MeasurementNameOrCalculatedValueKey"))
    }

    @Test
    fun withoutGoalsTheTabShowsTheEmptyPrompt() {
        // Nothing is seeded here besides the sign-in, so the tab has neither measurements nor
        // goals.
        val activity = showTab()
        val empty = activity.findViewById<View>(R.id.emptyTextView)!!
        waitFor("the empty prompt") { empty.visibility == View.VISIBLE }
    }
}
