/*
 * Moves each stored legacy reminder into the flexible reminder repository as a weekly reminder
 * that repeats every week, then acts on its legacy entry by key and cancels the alarms it had
 * scheduled. The legacy day list drives both steps: it becomes the new reminder's day set and,
 * mapped onto Weekday positions, picks which per-day alarms to cancel. Each reminder is fully
 * handled before the next one starts.
 */
package com.talsaria.solbero.ui.reminders.data

import app.analytics.ScreenTracker
import android.app.PendingIntent
import android.content.Intent
import com.talsaria.solbero.firebase_data_model.childEmptySafe
import com.talsaria.solbero.ui.reminders.DayContainer
import com.talsaria.solbero.ui.reminders.MultiDayReminderWrapper
import com.talsaria.solbero.ui.reminders.Weekday
import com.talsaria.solbero.ui.reminders.ui.ReminderReceiver
import flexible.MigrationAnalyticsEvent
import flexible.ReminderRepository
import legacy.ReminderRepository as LegacyReminderRepository
import cm.Logger2
import app.reminder.ReminderScheduler
import app.reminder.SingleDayReminder

class ReminderMigrator(
    private val legacyRemindersRepo: LegacyReminderRepository,
    private val flexibleRemindersRepo: ReminderRepository,
    private val analyticsLogger: ScreenTracker,
    private val multiDayReminderHelper: ReminderScheduler,
) {
    /**
     * Runs in order on the caller's coroutine. An empty legacy list does nothing, and an exception
     * stops the loop, so later reminders stay unmigrated.
     */
    suspend fun migrateLegacyReminders() {
        val legacyReminders = legacyRemindersRepo.getReminders()

        legacyReminders.forEach { legacyReminder ->
            val newReminder = FlexibleReminderEntity.WeeklyReminderEntity(
                id = 0L,
                daysOfWeek = legacyReminder.days.toMutableSet(),
                interval = 1,
                hour = legacyReminder.hour,
                minute = legacyReminder.minute,
            )
            // Saving before touching the legacy entry means a failed save leaves the legacy record
            // where it was.
            flexibleRemindersRepo.saveReminder(newReminder)

            legacyRemindersRepo.remindersReference()?.childEmptySafe(legacyReminder.key)?.p(null)

            val dayContainer = Weekday.values().map { DayContainer(it, false) }
            // Legacy days are used as indexes in Weekday.values() order, so day 0 turns on the
            // first Weekday. An index outside the enum is skipped by getOrNull instead of
            // throwing.
            legacyReminder.days.forEach { dayContainer.getOrNull(it)?.on = true }
            val reminder = MultiDayReminderWrapper(legacyReminder.key, dayContainer, legacyReminder.hour, legacyReminder.minute)

            // Cancel the alarm that was scheduled for each enabled day
            reminder.days
                .filter { it.on }
                .map { SingleDayReminder(reminder.key, it.day, reminder.hour, reminder.minute) }
                .forEach { singleDayReminder ->
                    val requestCode = singleDayReminder.hashCode()
                    val appContext = multiDayReminderHelper.appContext
                    // If there is no AlarmManager, nothing is cancelled, but the debug line below
                    // still logs the cancellation.
                    multiDayReminderHelper.alarmManagerHolder.alarmManager?.let { alarmManager ->
                        val alarmIntent = Intent(appContext, ReminderReceiver::class.java)
                        alarmIntent.putExtra("original_set_time_key", 0L)
                        val immutableFlag = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        // Cancellation matches on request code and intent target, not extras. So
                        // this hashCode must equal the code used when the alarm was scheduled.
                        val broadcast = PendingIntent.getBroadcast(appContext, requestCode, alarmIntent, immutableFlag)
                        alarmManager.cancel(broadcast)
                    }
                    Logger2.debug("Cancelling Alarm: $singleDayReminder")
                }

            // Logged once for each reminder, after its alarms are handled.
            analyticsLogger.logEvent("migrating_legacy_reminder", MigrationAnalyticsEvent)
        }
    }
}
