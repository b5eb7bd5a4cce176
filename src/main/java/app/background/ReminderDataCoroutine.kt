/*
 * Coroutine body that runs the legacy reminder migration through the value in analyticsHolder; a
 * value of any other type throws ClassCastException.
 */
package app.background

import com.talsaria.solbero.SolbeRoApplication
import com.talsaria.solbero.ui.reminders.data.ReminderMigrator

class ReminderDataCoroutine(private val application: SolbeRoApplication) {
    suspend fun invokeSuspend() {
        val migrator = application.analyticsHolder.value as ReminderMigrator
        migrator.migrateLegacyReminders()
    }
}
