/*
 * Reschedules every reminder in each emitted list by mapping it with
 * FlexibleReminderMapper.toEntity and handing it to the helper's FlexibleAlarmManager.
 */
package app.reminders3

import app.reminders4.ReminderSchedule
import app.reminders2.FlexibleReminderMapper
import timber.log.Timber
import kotlinx.coroutines.flow.FlowCollector

class ResetAlarmsCollector(val dependencies: BootReceiverHelper) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only the List type is checked at runtime, so a wrong element type fails inside the loop.
        // An empty list schedules nothing.
        value as List<ReminderSchedule>
        for (reminderAlarm in value) {
            dependencies.reminderScheduler.value.scheduleReminder(
                FlexibleReminderMapper.toEntity(
                    reminderAlarm
                )
            )
            // Logging follows scheduling, so if one reminder throws, it and all later ones go
            // unlogged.
            Timber.d(
                "Resetting alarm following boot: $reminderAlarm",
            )
        }
    }
}
