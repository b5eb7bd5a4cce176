/*
 * Suspends while deleteReminderBlock runs on the delete use case's own dispatcher.
 */
package app.reminders4

import kotlinx.coroutines.withContext

suspend fun ReminderViewModel.deleteReminderCoroutine(item: ReminderItem) {
    withContext(deleteReminderUseCase.dispatcher) {
        deleteReminderBlock(deleteReminderUseCase, item)
    }
}
