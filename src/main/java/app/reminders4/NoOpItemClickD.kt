package app.reminders4

import kotlin.jvm.internal.Lambda

/** Item callback that ignores the reminder it is given. */
object NoOpItemClickD : Lambda<Unit>(1), Function1<ReminderItem,Unit> {
    /**
     * The item is accepted and ignored; no state is read or written.
     */
    override fun invoke(item: ReminderItem)  {
    }
}
