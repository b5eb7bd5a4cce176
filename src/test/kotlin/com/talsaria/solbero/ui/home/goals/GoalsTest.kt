/*
 * Tests the goal editor, AddEditGoalActivity, for a signed-in user whose Weight values are seeded
 * before each test. The editor is built with Compose, so the helpers search the window's semantics
 * tree for texts, buttons and the target field and invoke their actions directly. Results are read
 * back from the database through GoalsTestSupport.goals. The tests cover creating and editing a
 * goal, keeping a typed target across recreation, deleting after a confirmation, a new value
 * marking a goal SUCCESS, keeping two users' data apart, and remembering the notification dialog's
 * "Don't show again".
 */
package com.talsaria.solbero.ui.home.goals

import com.talsaria.solbero.TestScreens.click
import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.AppReset

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.calculation.model.MeasurementWrapper
import app.repo.GoalsRepo
import com.talsaria.solbero.firebase_data_model.Goal
import com.talsaria.solbero.firebase_data_model.Measurement
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.talsaria.solbero.ui.home.goals.GoalsTestSupport.DAY
import com.talsaria.solbero.ui.home.goals.GoalsTestSupport.goals
import com.talsaria.solbero.TestScreens.idle
import com.talsaria.solbero.TestScreens.nodes
import com.talsaria.solbero.TestScreens.texts
import com.talsaria.solbero.TestScreens.waitFor
import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GoalsTest {
    @After fun stopTheApp() = AppReset.afterTest()

    /**
     * Set in setUp from the sign-in, and used to read this user's goals back from the database.
     */
    private lateinit var uid: String

    @Before
    fun setUp() {
        // the home screen builds the goals repository before the sign-in
        GlobalContext.get().get<GoalsRepo>()
        uid = TestScreens.signIn()
        GoalsTestSupport.weightWithValues()
    }

    /**
     * The extra selects the editor's mode. "MeasurementNameOrCalculatedValueKey" starts a new goal
     * for that measurement, and "GoalId" loads an existing one. Waiting for "Weight" on screen
     * means the data has loaded before the test acts.
     */
    private fun open(extra: String, value: String): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddEditGoalActivity::class.java).putExtra(extra, value)
        val activity = Robolectric.buildActivity(AddEditGoalActivity::class.java, intent).setup().get()
        waitFor("the goal on screen") { "Weight" in texts(activity.window.decorView) }
        return activity
    }

    /**
     * Takes the first clickable node whose own Text list contains the label. A node that only
     * shows the label without a click action is skipped.
     */
    private fun button(activity: Activity, text: String) = nodes(activity.window.decorView).first {
        SemanticsActions.OnClick in it.config && text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text }
    }

    /**
     * Treats the first node with a SetText action as the target field, so this relies on the
     * target being the first editable node in the tree.
     */
    private fun typeTarget(activity: Activity, value: String) {
        val field = nodes(activity.window.decorView).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        // the view model takes the typed value after its 300 ms debounce
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /**
     * Saves a Weight goal directly through the repository under a freshly pushed key. idle lets
     * the write settle before an editor is opened on it.
     */
    private fun saveGoal(value: Float, direction: String = "UNDEFINED", date: Long = System.currentTimeMillis() + 30 * DAY): Goal {
        val repo = GlobalContext.get().get<GoalsRepo>()
        val goal = Goal(repo.goalsRef()!!.push().key!!, date, value, direction, reference = "Weight", measurement = true)
        repo.saveGoal(goal, "Weight")
        idle()
        return goal
    }

    @Test
    fun createsAGoalForAMeasurementWithTheTypedTarget() {
        val activity = open("MeasurementNameOrCalculatedValueKey", "Weight")
        typeTarget(activity, "75")
        click(button(activity, "Create goal"))

        // The wait matches any goal with target 75, and single() then insists that exactly one
        // goal was stored.
        waitFor("the goal with its target") { goals(uid).values.any { it["value"].toString().toFloat() == 75f } }
        val goal = goals(uid).values.single()
        assertEquals("Weight", goal["reference"])
        assertEquals(true, goal["measurement"])
        // The test never picks a direction. The editor stores LOSS for a target of 75 while the
        // seeded latest value is 78.2.
        assertEquals("LOSS", goal["direction"])
        // A successful save closes the editor.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun editsAGoalAndShowsItsLatestValue() {
        val goal = saveGoal(76f)
        val activity = open("GoalId", goal.id)
        val screen = texts(activity.window.decorView)
        // The whole list of screen texts is the failure message, so a missing label shows what was
        // there instead.
        assertTrue(screen.toString(), "Latest value:" in screen && "Edit" in screen)

        typeTarget(activity, "74")
        click(button(activity, "Edit"))

        waitFor("the changed target") { goals(uid)[goal.id]?.get("value").toString().toFloat() == 74f }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTypedTargetOutlivesARotation() {
        val goal = saveGoal(76f)
        val intent = Intent(RuntimeEnvironment.getApplication(), AddEditGoalActivity::class.java).putExtra("GoalId", goal.id)
        val controller = Robolectric.buildActivity(AddEditGoalActivity::class.java, intent).setup()
        waitFor("the goal on screen") { "Weight" in texts(controller.get().window.decorView) }
        typeTarget(controller.get(), "74")

        controller.recreate()
        TestScreens.settle()
        click(button(controller.get(), "Edit"))

        waitFor("the typed target") { goals(uid)[goal.id]?.get("value").toString().toFloat() == 74f }
    }

    @Test
    fun deletesAGoalAfterTheConfirmation() {
        val goal = saveGoal(76f)
        val activity = open("GoalId", goal.id)
        // the top bar's icon buttons: back, delete, info
        click(nodes(activity.window.decorView).filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }[1])
        // The confirmation opens in its own dialog window, so its Delete button is searched in
        // that window's tree, not the activity's.
        val dialog = ShadowDialog.getLatestDialog()
        click(nodes(dialog.window!!.decorView).first { SemanticsActions.OnClick in it.config && "Delete" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } })

        waitFor("the goal removed") { goal.id !in goals(uid) }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNewValueThatReachesTheGoalMarksItSuccessAndTheEditorOffersANewGoal() {
        // A LOSS goal with target 78. The latest seeded value is 78.2, so the goal starts
        // UNDEFINED.
        val goal = saveGoal(78f, "LOSS")
        assertEquals("UNDEFINED", goals(uid)[goal.id]!!["status"])

        // 77.5 is below the 78 target. No editor is open, so the status change must follow from
        // writing the value alone.
        MeasurementWrapper(Measurement(name = "Weight", key = "WEIGHT", type = "Weight", units = "kg")).writeValue(77.5f, System.currentTimeMillis(), null)
        waitFor("the goal marked reached") { goals(uid)[goal.id]!!["status"] == "SUCCESS" }

        val activity = open("GoalId", goal.id)
        val screen = texts(activity.window.decorView)
        // A completed goal's editor shows the completion text and offers "Create goal" in place of
        // "Edit".
        assertTrue(screen.toString(), "Goal complete!" in screen && "Create goal" in screen)
    }

    @Test
    fun afterAnotherUserSignsInANewValueOfTheFirstUserLeavesTheSecondUsersGoalAlone() {
        // The first user's uid is kept so a value can later be written under their path after the
        // second user has signed in.
        val first = uid
        FirebaseAuth.getInstance().signOut()
        val second = TestScreens.signIn()
        GoalsTestSupport.weightWithValues()
        val goal = saveGoal(78f, "LOSS")

        // the first user enters a weight that would reach the goal, on another device
        FirebaseDatabase.getInstance().getReference("users/$first/measurements/Weight/eventList/${System.currentTimeMillis()}").setValue(77.5f)
        // The value is written straight to the first user's path, not through the app, as another
        // device would. settle lets any listeners react before the check.
        TestScreens.settle()
        // 77.5 would reach the second user's 78 LOSS goal too, so an UNDEFINED status shows the
        // first user's write did not touch it.
        assertEquals("UNDEFINED", goals(second)[goal.id]!!["status"])
    }

    @Test
    fun theNotificationPermissionDialogOffersDontShowAgainWhichIsRemembered() {
        // Opening the editor for a new goal shows the notification permission dialog.
        open("MeasurementNameOrCalculatedValueKey", "Weight")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).toString(), "Allow notifications" in texts(dialog.window!!.decorView))
        click(nodes(dialog.window!!.decorView).first { "Don't show again" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } })

        // Mode 0 is Context.MODE_PRIVATE. The dismissal flag is read from the app's own
        // preferences file.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.talsaria.solbero.preferences", 0)
        waitFor("the choice stored") { prefs.getBoolean("notification_permission_dismissed", false) }
        // Counts the dialogs shown so far. Opening the editor a second time must not add another
        // one.
        val shown = ShadowDialog.getShownDialogs().size
        open("MeasurementNameOrCalculatedValueKey", "Weight")
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }
}
