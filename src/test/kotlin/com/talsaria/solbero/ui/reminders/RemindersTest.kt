package com.talsaria.solbero.ui.reminders

import com.talsaria.solbero.TestScreens.click
import com.talsaria.solbero.TestScreens.texts
import com.talsaria.solbero.TestScreens.nodes
import com.talsaria.solbero.TestScreens.waitFor
import com.talsaria.solbero.AppReset

import android.app.AlarmManager
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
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
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    @After fun stopTheApp() = AppReset.afterTest()

    private val context: Context = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))

    /** Opens the reminders screen, presses the add button and saves the weekly reminder the dialog offers. */
    private fun saveWeeklyReminderFromScreen(): View {
        val activity = Robolectric.buildActivity(RemindersActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        val addButton = nodes(screen).single { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }
        click(addButton)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // the dialog's buttons: delete, close, save
        click(nodes(dialog.window!!.decorView).filter { SemanticsActions.OnClick in it.config }[2])
        waitFor("the reminder's alarm") { alarms.scheduledAlarms.isNotEmpty() }
        return screen
    }

    @Test
    fun savingAWeeklyReminderStoresItAndSetsAnExactAlarmForToday() {
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        val screen = saveWeeklyReminderFromScreen()

        val stored = runBlocking { GlobalContext.get().get<ReminderDao>().scope().first() }
        assertEquals(1, stored.size)
        assertTrue(stored[0].isWeekly)
        assertEquals(today.toString(), stored[0].daysOfWeek)

        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertTrue(alarm.isAllowWhileIdle)
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.windowLengthMs)
        // the slot is this week's or, when it has just passed, next week's
        assertTrue(alarm.triggerAtMs > System.currentTimeMillis() && alarm.triggerAtMs <= System.currentTimeMillis() + 7 * AlarmManager.INTERVAL_DAY)
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(ReminderReceiver::class.java.name, intent.component!!.className)

        waitFor("the saved reminder in the list") { "Every week" in texts(screen) }
    }

    @Test
    fun theFiredAlarmPostsTheReminderNotificationAndSetsNextWeeksAlarm() {
        saveWeeklyReminderFromScreen()
        val alarm = alarms.scheduledAlarms.single()

        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()

        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Time to measure", shadowOf(notification).contentTitle)
        assertEquals("solbeRo.notification.channel", notification.channelId)
        // the receiver sets the reminder's alarm again
        val next = alarms.scheduledAlarms.single()
        assertTrue(next.triggerAtMs > System.currentTimeMillis())
    }

    @Test
    fun bootCompletedSetsTheStoredRemindersAlarmsAgain() {
        saveWeeklyReminderFromScreen()
        // a restart loses the alarms
        val alarmManager = context.getSystemService(AlarmManager::class.java)
        alarms.scheduledAlarms.toList().forEach { alarmManager!!.cancel(it.operation!!) }
        assertTrue(alarms.scheduledAlarms.isEmpty())

        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        val receivers = context.packageManager.queryBroadcastReceivers(boot, 0)
        assertEquals(BootReceiver::class.java.name, receivers.single().activityInfo.name)
        BootReceiver().onReceive(context, boot)

        waitFor("the alarm set again after boot") { alarms.scheduledAlarms.isNotEmpty() }
        assertEquals(ReminderReceiver::class.java.name, shadowOf(alarms.scheduledAlarms.single().operation).savedIntent.component!!.className)
    }
}
