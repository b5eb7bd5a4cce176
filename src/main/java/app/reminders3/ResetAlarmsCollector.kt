package app.reminders3

import app.reminder.alarm.FlexibleAlarmManager
import app.reminders4.ReminderSchedule
import app.utils.ViewUtils
import kotlinx.coroutines.flow.FlowCollector

class ResetAlarmsCollector(val dependencies: BootReceiverHelper) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // An empty list schedules nothing; a repeated emission sets the same alarms again.
        value as List<ReminderSchedule>
        for (reminderAlarm in value) {
            (dependencies.reminderScheduler.value as FlexibleAlarmManager).setAlarm(
                ViewUtils.toReminderAlarm(
                    reminderAlarm
                )
            )
            // Logged only after the alarm is set, so the log shows each reminder actually handed
            // over.
            tm.a_2.a(
                "Resetting alarm following boot: $reminderAlarm",
            )
        }
    }
}
