/*
 * Tests goal reminders: alarms, stored reminder records and the notification a fired alarm posts.
 * setUp resolves the scheduler and the goals repository before signing in and adding a weight
 * measurement. save() creates a goal through the repository. The tests then read the shadow
 * AlarmManager, the users/<uid>/goalReminders records and the shadow NotificationManager. Deleting
 * a goal is done as the editor does it: clear the database node, then call each listener's
 * onGoalRemoved.
 */
package app.goals

import com.talsaria.solbero.TestScreens
import com.talsaria.solbero.AppReset

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import app.repo.GoalsRepo
import com.talsaria.solbero.firebase_data_model.Goal
import com.talsaria.solbero.ui.home.goals.GoalsTestSupport
import com.talsaria.solbero.ui.home.goals.GoalsTestSupport.DAY
import com.talsaria.solbero.TestScreens.idle
import com.talsaria.solbero.TestScreens.stored
import com.talsaria.solbero.TestScreens.waitFor
import com.talsaria.solbero.ui.home.goals.add_edit.AddEditGoalActivity
import com.talsaria.solbero.ui.reminders.ui.ReminderReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.math.abs

/** Goal reminders: alarms at 25, 50, 75 and 100 % of the time to the goal date, and their notification. */
@RunWith(RobolectricTestRunner::class)
class GoalRemindersTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the shadow AlarmManager is fetched fresh each time it is used.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))
    private lateinit var uid: String
    private lateinit var repo: GoalsRepo

    @Before
    fun setUp() {
        // the home screen's base activity (app/listeners/MainActivity) resolves the scheduler, which joins the goals
        // repository, before anyone has signed in (the launcher opens the home screen first)
        GlobalContext.get().get<GoalReminderScheduler>()
        repo = GlobalContext.get().get()
        // Lets work started by resolving the scheduler finish before sign-in.
        idle()
        uid = TestScreens.signIn()
        GoalsTestSupport.weightWithValues()
    }

    private fun save(dateMillis: Long): Goal {
        // The key comes from push() on the goals node. The goal is a weight loss goal to 75 that
        // references the Weight measurement.
        val goal = Goal(repo.goalsRef()!!.push().key!!, dateMillis, 75f, "LOSS", reference = "Weight", measurement = true)
        repo.saveGoal(goal, "Weight")
        idle()
        return goal
    }

    @Suppress("UNCHECKED_CAST")
    private fun reminders() = (stored("users/$uid/goalReminders") as? Map<String, Map<String, Any?>>).orEmpty()

    @Test
    fun savingAGoalSetsFourAlarmsSpreadToItsDateAndDeletingItCancelsThem() {
        val now = System.currentTimeMillis()
        val goal = save(now + 8 * DAY)

        waitFor("four alarms") { alarms.scheduledAlarms.size == 4 }
        val times = alarms.scheduledAlarms.map { it.triggerAtMs }.sorted()
        // For a goal 8 days away, 25, 50, 75 and 100 % fall at 2, 4, 6 and 8 days. Each alarm must
        // be within one minute (60,000 ms) of those times.
        listOf(2, 4, 6, 8).zip(times).forEach { (days, at) -> assertTrue("$days days: $at", abs(at - (now + days * DAY)) < 60_000) }
        val alarm = alarms.scheduledAlarms.first()
        assertEquals(AlarmManager.RTC, alarm.type)
        assertTrue(alarm.isAllowWhileIdle)
        assertEquals(ReminderReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        // Each of the four alarms has a stored reminder naming this goal and the Weight
        // measurement.
        assertEquals(4, reminders().values.count { it["goalId"] == goal.id && it["measurementName"] == "Weight" })

        // the editor's delete
        repo.goalsRef()!!.child(goal.id).setValue(null)
        // The delete must cancel all four alarms and remove their stored reminders.
        repo.listeners.forEach { it.onGoalRemoved(goal, "Weight") }
        waitFor("the alarms cancelled") { alarms.scheduledAlarms.isEmpty() }
        assertTrue(reminders().isEmpty())
    }

    @Test
    fun aGoalWhoseDateHasPassedGetsNoAlarms() {
        // The date is one day past, so no alarm is set, and the stored reminders must be deleted.
        save(System.currentTimeMillis() - DAY)
        waitFor("the past reminders deleted") { reminders().isEmpty() }
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun theFiredAlarmPostsANotificationThatOpensTheGoal() {
        val goal = save(System.currentTimeMillis() + 8 * DAY)
        waitFor("four alarms") { alarms.scheduledAlarms.size == 4 }

        // The earliest alarm, at 2 days for an 8-day goal, is the one fired.
        alarms.fireAlarm(alarms.scheduledAlarms.minByOrNull { it.triggerAtMs }!!)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        waitFor("the notification") { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals("Weight", shadowOf(notification).contentTitle)
        // The text is shown in the failure message, and it must end with "days left to reach your
        // goal".
        assertTrue(shadowOf(notification).contentText.toString(), shadowOf(notification).contentText.endsWith("days left to reach your goal"))
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(AddEditGoalActivity::class.java.name, open.component!!.className)
        assertEquals(goal.id, open.getStringExtra("GoalId"))
    }

    @Test
    fun aLaterGoalsNotificationOpensThatGoal() {
        save(System.currentTimeMillis() + 8 * DAY)
        val later = save(System.currentTimeMillis() + 40 * DAY)
        // Two goals give 4 alarms each, 8 in all.
        waitFor("eight alarms") { alarms.scheduledAlarms.size == 8 }
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

        alarms.fireAlarm(alarms.scheduledAlarms.minByOrNull { it.triggerAtMs }!!)
        waitFor("the first notification") { notifications.allNotifications.isNotEmpty() }
        val first = shadowOf(notifications.allNotifications.single()).contentText
        // The latest alarm is the later goal's 100 % alarm at 40 days. The test waits until the
        // single notification's text differs from the first one, then checks that it opens the
        // later goal.
        alarms.fireAlarm(alarms.scheduledAlarms.maxByOrNull { it.triggerAtMs }!!)
        waitFor("the later goal's notification") { shadowOf(notifications.allNotifications.single()).contentText != first }

        assertEquals(later.id, shadowOf(notifications.allNotifications.single().contentIntent).savedIntent.getStringExtra("GoalId"))
    }
}
