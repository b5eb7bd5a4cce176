package app.reminders3

import app.usecases.GetRemindersUseCase
import app.usecases.MappedRemindersFlow

/**
 * Suspends until the reminders flow completes; every emitted list is rescheduled in full.
 */
suspend fun BootReceiverHelper.resetAlarmsOnBoot() {
    val upcomingReminders = (reminderState.value as GetRemindersUseCase)
        .repository
        .observeReminders()

    upcomingReminders.collect(MappedRemindersFlow.Collector(ResetAlarmsCollector(this)))
}
