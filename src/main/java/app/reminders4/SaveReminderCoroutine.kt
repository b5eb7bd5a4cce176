/*
 * Suspends while saveReminderBlock runs on the save use case's own dispatcher.
 */
package app.reminders4

import kotlinx.coroutines.withContext

suspend fun ReminderViewModel.saveReminderCoroutine(item: ReminderItem) {
    withContext(saveReminderUseCase.dispatcher) {
        saveReminderBlock(saveReminderUseCase, item)
    }
}
