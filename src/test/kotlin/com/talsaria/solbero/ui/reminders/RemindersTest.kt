/*
 * Drives the reminders screen under Robolectric. Each test builds RemindersActivity and works its
 * Compose add and edit dialog through semantics nodes. It then checks three places a reminder
 * reaches: the ReminderDao rows fetched through Koin, the alarms held by the shadow AlarmManager,
 * and the texts on the screen. Later tests follow a saved reminder further: they fire its alarm
 * through the shadow to see the receiver post a notification and schedule again, and they replay a
 * boot broadcast after cancelling every alarm. Saving and scheduling finish after the click
 * returns, so dialog steps end in a looper idle or a waitFor poll.
 */
package com.talsaria.solbero.ui.reminders

import com.talsaria.solbero.TestScreens.click
import com.talsaria.solbero.TestScreens.texts
import com.talsaria.solbero.TestScreens.nodes
import com.talsaria.solbero.TestScreens.waitFor
import com.talsaria.solbero.AppReset

import android.app.AlarmManager
import android.app.Dialog
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsProperties
import app.reminders2.ReminderDao
import com.talsaria.solbero.ui.reminders.ui.ReminderReceiver
import com.talsaria.solbero.ui.reminders.ui.RemindersActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.util.Calendar
import java.time.Duration
import com.talsaria.solbero.ui.home.measurements.HomeTestSupport

@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, not a stored value, so the shadow is looked up from the application's
     * AlarmManager on each use. Its scheduledAlarms reflects every alarm set or cancelled so far.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))

    /** Opens the reminders screen, presses the add button and saves the weekly reminder the dialog offers. */
    private fun saveWeeklyReminderFromScreen(): View {
        // setup() takes the activity through create, start and resume. Idling the main looper then
        // runs the posted work before any node is searched.
        val activity = Robolectric.buildActivity(RemindersActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        // The add button is the one clickable node with no text of its own. single fails the test
        // if the screen shows none or more than one such node.
        val addButton = nodes(screen).single { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }
        click(addButton)
        // Saves the dialog unchanged, so the reminder keeps the dialog's starting values: weekly,
        // with only today ticked, as the test below shows.
        click(button(ShadowDialog.getLatestDialog(), "Save"))
        // Scheduling lands after the click returns, so this polls until the shadow holds at least
        // one alarm.
        waitFor("the reminder's alarm") { alarms.scheduledAlarms.isNotEmpty() }
        return screen
    }

    /**
     * Picks the first clickable node in the dialog's window whose Text list holds text exactly. A
     * label such as "Save" does not match "Save all".
     */
    private fun button(dialog: Dialog, text: String) = nodes(dialog.window!!.decorView).first {
        SemanticsActions.OnClick in it.config && text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text }
    }

    /**
     * A snapshot of the stored reminders: the first value the DAO's getAll flow emits, read with
     * runBlocking. waitFor blocks call it again on every poll, so each check reads afresh.
     */
    private fun stored() = runBlocking { GlobalContext.get().get<ReminderDao>().getAll().first() }

    /** Sets the time in the dialog's time picker. */
    private fun pickTime(dialog: Dialog, hour: Int, minute: Int) {
        // The time field is the first node in the dialog whose text contains a colon, such as
        // "6:05 PM". Clicking it opens a platform TimePickerDialog, which becomes the latest
        // dialog.
        click(nodes(dialog.window!!.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { ":" in it.text } })
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        // updateTime takes a 24-hour hour, so (18, 5) shows as 6:05 PM in the rows below.
        picker.updateTime(hour, minute)
        // The positive button hands the time to the dialog's listener. Idling lets the Compose
        // dialog recompose before the next click.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The reminders screen with no reminder, its add button pressed; returns the screen. */
    private fun openTheAddDialog(): View {
        val screen = Robolectric.buildActivity(RemindersActivity::class.java).setup().get().window.decorView
        // Waiting for the empty prompt means the list has loaded with no reminders before the add
        // button is pressed.
        waitFor("the empty prompt") { "No reminders yet" in texts(screen) }
        click(nodes(screen).single { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config })
        return screen
    }

    @Test
    fun addingEditingAndDeletingRemindersFromTheScreen() {
        val screen = openTheAddDialog()
        var dialog: Dialog = ShadowDialog.getLatestDialog()
        // Calendar counts Sunday as 1, so subtracting 1 gives a 0-based index from Sunday 0 to
        // Saturday 6. On a Friday, DAY_OF_WEEK 6 gives 5. The chips and the stored days use the
        // same numbering.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        // a weekly reminder needs a day: with today's unticked, Save is off
        val dayChips = nodes(dialog.window!!.decorView).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.length == 1 && it.text[0].isLetter() } }
        assertEquals(7, dayChips.size)
        // The dialog starts with today's chip ticked, so this click unticks it and leaves no day.
        click(dayChips[today])
        assertTrue(SemanticsProperties.Disabled in button(dialog, "Save").config)
        // Ticks index 1 and 3, Monday and Wednesday. If today is one of them, the untick above is
        // undone, and the stored days come out as "1,3" either way.
        click(dayChips[1]); click(dayChips[3])
        pickTime(dialog, 18, 5)
        click(button(dialog, "Save"))

        waitFor("the weekly reminder stored") { stored().isNotEmpty() }
        val weekly = stored().single()
        assertEquals(listOf(true, 1, 18, 5, "1,3"), listOf(weekly.isWeekly, weekly.interval, weekly.hour, weekly.minute, weekly.daysOfWeek))
        waitFor("its row") { "Every week" in texts(screen) && "6:05 PM" in texts(screen) }
        // One alarm per ticked day: two days give two alarms.
        assertEquals(2, alarms.scheduledAlarms.size)

        // a row opens it: without Wednesday and at 7:30 it keeps its id, and Wednesday's alarm goes
        click(nodes(screen).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "6:05 PM" } && SemanticsActions.OnClick in n.config })
        dialog = ShadowDialog.getLatestDialog()
        // Index 3 is Wednesday's chip. Clicking it unticks it, leaving only Monday.
        click(nodes(dialog.window!!.decorView).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.length == 1 && it.text[0].isLetter() } }[3])
        pickTime(dialog, 7, 30)
        click(button(dialog, "Save"))
        // Polls on the days because the update lands asynchronously. singleOrNull also checks that
        // editing did not add a second row.
        waitFor("the changed reminder") { stored().singleOrNull()?.daysOfWeek == "1" }
        // The same id shows the edit updated the existing row rather than inserting a new one.
        assertEquals(weekly.id, stored().single().id)
        assertEquals(listOf(7, 30), stored().single().let { listOf(it.hour, it.minute) })
        waitFor("its row") { "7:30 AM" in texts(screen) }
        // Wednesday's alarm is gone and only Monday's remains.
        assertEquals(1, alarms.scheduledAlarms.size)

        click(nodes(screen).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "7:30 AM" } && SemanticsActions.OnClick in n.config })
        // Delete in the edit dialog removes the row; after it, the empty prompt is back and no
        // alarm remains.
        click(button(ShadowDialog.getLatestDialog(), "Delete"))
        waitFor("the reminder deleted") { stored().isEmpty() && "No reminders yet" in texts(screen) }
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun theKindMenuOffersItsLabelsAndMakesTheNewReminderDaily() {
        val screen = openTheAddDialog()
        val dialog = ShadowDialog.getLatestDialog()
        // the menu opens in a window of its own; its animation never lets the looper idle: frames run a bounded number of tasks
        fun press(text: String) {
            // Invokes the click action directly instead of using click(), then steps the clock. 25
            // steps of 20 ms move it 500 ms, and after each step up to 500 ready tasks run.
            HomeTestSupport.nodes(dialog.window!!.decorView).first { n -> SemanticsActions.OnClick in n.config && text in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            val looper = shadowOf(Looper.getMainLooper())
            repeat(25) { ShadowSystemClock.advanceBy(Duration.ofMillis(20)); repeat(500) { if (!looper.isIdle) looper.runOneTask() } }
        }
        press("Week")
        val menu = HomeTestSupport.texts(dialog.window!!.decorView)
        // The menu must show the readable label "Day", not the upper-case names. On failure the
        // message prints every text found.
        assertTrue(menu.toString(), "Day" in menu && "DAILY" !in menu && "WEEKLY" !in menu)
        press("Day")
        click(button(dialog, "Save"))
        // isWeekly false on the only row means picking Day made the reminder daily.
        waitFor("the daily reminder stored") { stored().singleOrNull()?.isWeekly == false }
        waitFor("its row") { "Every day" in texts(screen) }
    }

    @Test
    fun savingAWeeklyReminderStoresItAndSetsAnExactAlarmForToday() {
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        val screen = saveWeeklyReminderFromScreen()

        val stored = runBlocking { GlobalContext.get().get<ReminderDao>().getAll().first() }
        assertEquals(1, stored.size)
        assertTrue(stored[0].isWeekly)
        // The default dialog ticks only today, so the stored days are today's single index, for
        // example "5" on a Friday.
        assertEquals(today.toString(), stored[0].daysOfWeek)

        val alarm = alarms.scheduledAlarms.single()
        // The alarm must wake the device, be allowed while idle, and be exact, with a window
        // length of WINDOW_EXACT.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertTrue(alarm.isAllowWhileIdle)
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.windowLengthMs)
        // the slot is this week's or, when it has just passed, next week's
        assertTrue(alarm.triggerAtMs > System.currentTimeMillis() && alarm.triggerAtMs <= System.currentTimeMillis() + 7 * AlarmManager.INTERVAL_DAY)
        // The PendingIntent's saved intent shows the alarm is addressed to ReminderReceiver.
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(ReminderReceiver::class.java.name, intent.component!!.className)

        waitFor("the saved reminder in the list") { "Every week" in texts(screen) }
    }

    @Test
    fun theFiredAlarmPostsTheReminderNotificationAndSetsNextWeeksAlarm() {
        saveWeeklyReminderFromScreen()
        val alarm = alarms.scheduledAlarms.single()

        // fireAlarm sends the alarm's PendingIntent. Idling lets the receiver's work finish before
        // the notification and alarms are read.
        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()

        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Time to measure", shadowOf(notification).contentTitle)
        // The notification goes on the app's own channel id.
        assertEquals("solbeRo.notification.channel", notification.channelId)
        // the receiver sets the reminder's alarm again
        val next = alarms.scheduledAlarms.single()
        // A trigger time after now shows the new alarm points to a coming slot.
        assertTrue(next.triggerAtMs > System.currentTimeMillis())
    }

    @Test
    fun bootCompletedSetsTheStoredRemindersAlarmsAgain() {
        saveWeeklyReminderFromScreen()
        // a restart loses the alarms
        val alarmManager = context.getSystemService(AlarmManager::class.java)
        // toList copies the list first, because each cancel changes scheduledAlarms while the loop
        // runs.
        alarms.scheduledAlarms.toList().forEach { alarmManager!!.cancel(it.operation!!) }
        assertTrue(alarms.scheduledAlarms.isEmpty())

        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        // Checks that the manifest registers BootReceiver, and nothing else, for
        // ACTION_BOOT_COMPLETED. The broadcast itself is delivered by calling onReceive directly.
        val receivers = context.packageManager.queryBroadcastReceivers(boot, 0)
        assertEquals(BootReceiver::class.java.name, receivers.single().activityInfo.name)
        BootReceiver().onReceive(context, boot)

        // Rescheduling from the stored reminders can land after onReceive returns, hence the wait.
        // The new alarm again targets ReminderReceiver.
        waitFor("the alarm set again after boot") { alarms.scheduledAlarms.isNotEmpty() }
        assertEquals(ReminderReceiver::class.java.name, shadowOf(alarms.scheduledAlarms.single().operation).savedIntent.component!!.className)
    }
}
