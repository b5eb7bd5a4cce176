/*
 * Moves each reminder from the legacy repository into the flexible repository as a weekly
 * reminder. It then deletes the legacy entry by writing null to its stored child and cancels the
 * alarms it had scheduled. One SingleDayReminder is rebuilt for each enabled day, and its hashCode
 * is passed as the alarm id to cancel. One analytics event is logged for each migrated reminder.
 */
package app.chart

import app.calculation.childEmptySafe
import app.core.AnalyticsLogger
import app.logging.AppLogger
import app.repo.EmptyRepository
import app.reminders3.ReminderAlarmContext
import app.reminders3.SingleDayReminder
import com.talsaria.solbero.ui.reminders.DayContainer
import com.talsaria.solbero.ui.reminders.MultiDayReminderWrapper
import com.talsaria.solbero.ui.reminders.data.FlexibleReminderEntity

class LegacyReminderMigrator(
    private val legacyRemindersRepo: EmptyRepository,
    private val flexibleRemindersRepo: FlexibleRemindersRepo,
    private val analyticsLogger: AnalyticsLogger,
    private val multiDayReminderHelper: ReminderAlarmContext,
) {
    /**
     * Reminders are handled one at a time, so a throw part way leaves the earlier ones already
     * saved and deleted.
     */
    suspend fun migrateReminders() {
        legacyRemindersRepo.getReminders().forEach { reminder ->
            flexibleRemindersRepo.saveReminder(
                FlexibleReminderEntity.WeeklyReminderEntity(
                    1,
                    hour = reminder.hour,
                    minute = reminder.minute,
                    id = 0,
                    daysOfWeek = reminder.days.toSet(),
                ),
            )

            // remove the legacy reminder from the user's stored data
            legacyRemindersRepo.remindersReference()?.childEmptySafe(reminder.key)
                ?.setValue(null)
            // Seven containers, for days 0 to 6, all start disabled.
            val days = (0.rangeUntil(7)).map { DayContainer(day = it, enabled = false) }
            // getOrNull skips out-of-range days (a day of 7 enables nothing), and a repeated day
            // just enables the same container again.
            reminder.days.forEach { days.getOrNull(it)?.enabled = true }

            //legacy
            val wrapper = MultiDayReminderWrapper(
                key = reminder.key,
                hour = reminder.hour,
                minute = reminder.minute,
                days = days,
            )
            // cancel the alarm scheduled for each enabled day
            val alarms = ArrayList<SingleDayReminder>()
            // Because a repeated day maps to one container, it yields a single alarm.
            for (container in wrapper.days) {
                if (container.enabled) {
                    alarms.add(SingleDayReminder(wrapper.key, container.day, wrapper.hour, wrapper.minute))
                }
            }
            for (alarm in alarms) {
                multiDayReminderHelper.alarmCanceller.cancelAlarm(alarm.hashCode(), multiDayReminderHelper.appContext)
                AppLogger.log("Cancelling Alarm: $alarm")
            }
            analyticsLogger.logEvent("migrating_legacy_reminder") {}
        }
    }
}
