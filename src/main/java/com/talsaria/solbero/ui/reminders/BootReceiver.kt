/*
 * Responds to the boot-completed broadcast by starting two rescheduling paths. The first is a
 * coroutine on the helper's scope that runs resetAlarmsOnBoot. The second is a
 * RescheduleAlarmsLambda listener attached to the task returned by the goal reminders repository.
 * The helper is built lazily and kept for the life of this receiver instance.
 */
package com.talsaria.solbero.ui.reminders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.calculation.listen
import app.goals.RescheduleAlarmsLambda
import kotlinx.coroutines.launch
import timber.log.Timber
import app.reminders3.BootReceiverHelper
import app.reminders3.resetAlarmsOnBoot

class BootReceiver : BroadcastReceiver() {

    val rescheduler: Lazy<BootReceiverHelper> = lazy { BootReceiverHelper() }

    override fun onReceive(context: Context, intent: Intent) {
        // Reading value builds the helper on first use, before the action is checked, so it is
        // created even for broadcasts that are then ignored.
        val reminderDependencies = rescheduler.value

        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            Timber.d("Boot received")

            // Runs the boot rescheduling work on the dependencies' scope
            reminderDependencies.scope.launch { reminderDependencies.resetAlarmsOnBoot() }

            // Reschedules the alarms once the stored reminders are fetched
            val scheduler = reminderDependencies.goalReminderScheduler.value
            // When fetchTask returns null, no listener is attached and only the coroutine path
            // runs.
            scheduler.goalsRemindersRepo.fetchTask()?.let { task ->
                task.listen(RescheduleAlarmsLambda(scheduler))
            }
        }
    }
}
