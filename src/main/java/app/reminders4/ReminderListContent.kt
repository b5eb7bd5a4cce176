/*
 * Composable lambda that forwards its captured modifier, reminder list, edit and delete callbacks,
 * style and change flags to ReminderList, ignoring the changed value passed in.
 */
package app.reminders4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.ResourceLoader
import kotlin.jvm.internal.Lambda

class ReminderListContent(
    val reminderState: Modifier,
    val items: List<ReminderItem>,
    val onEdit: Function1<ReminderItem, Unit>,
    val onDelete: Function1<ReminderItem, Unit>,
    val style: ResourceLoader,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // changedFlags gets bit 0 set before the call, while changedFlags2 passes through
        // unchanged.
        ReminderList(
            modifier = reminderState,
            items = items,
            onEdit = onEdit,
            onDelete = onDelete,
            style = style,
            composer = composer,
            changedFlags = changedFlags or 1,
            changedFlags2 = changedFlags2,
        )
    }
}
