package com.talsaria.solbero.ui.reminders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import calculation.listen
import app.koin.AppHolder
import app.goals.RescheduleAlarmsLambda
import kotlinx.coroutines.launch
import logging.AppLogger
import app.reminders3.BootRescheduleCoroutine
import app.reminders3.ReminderDependencies

class BootReceiver : BroadcastReceiver(), AppHolder {

    /**
     * The dependencies are only built on the first onReceive, so constructing the receiver does no
     * work.
     */
    val rescheduler: Lazy<ReminderDependencies> = lazy { ReminderDependencies() }

    override fun onReceive(context: Context, intent: Intent) {
        val reminderDependencies = rescheduler.value

        // Only boot-completed broadcasts lead to rescheduling. Any other action is ignored, but
        // the dependencies are still built one line above.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            AppLogger.log("Boot received")

            // Runs the boot rescheduling work on the dependencies' scope
            val bootResolver = BootRescheduleCoroutine(reminderDependencies, null)
            reminderDependencies.scope.launch(block = bootResolver)

            // Reschedules the alarms once the stored reminders are fetched
            val scheduler = reminderDependencies.settingsProvider.value
            // If fetchTask returns null, no listener is attached and the alarms are not
            // rescheduled.
            scheduler.goalsRemindersRepo.fetchTask()?.let { task ->
                listen(task, RescheduleAlarmsLambda(scheduler))
            }
        }
    }
}
