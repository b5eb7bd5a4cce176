/*
 * Suspends while the application's notification scheduler migrates its stored reminders.
 */
package app.solbero.sync

import com.talsaria.solbero.SolbeRoApplication

internal suspend fun observeConfigContinuation(
    application: SolbeRoApplication
) {
    val scheduler = application.notificationScheduler
    scheduler.migrateReminders()
}
