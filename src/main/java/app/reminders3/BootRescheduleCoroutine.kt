/*
 * Streams stored reminders from the repository and reschedules each through ResetAlarmsCollector,
 * suspending until that flow completes or the coroutine is cancelled.
 */
package app.reminders3

import app.reminders2.MappedRemindersFlow

suspend fun BootReceiverHelper.resetAlarmsOnBoot() {
    val upcomingReminders = getRemindersUseCase.value
        .repository
        .getReminders()

    upcomingReminders.collect(MappedRemindersFlow.Collector(ResetAlarmsCollector(this)))
}
