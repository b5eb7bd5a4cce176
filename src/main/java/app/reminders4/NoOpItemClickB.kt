/*
 * Item callback that ignores the reminder it is given.
 */
package app.reminders4

import kotlin.jvm.internal.Lambda

object NoOpItemClickB : Lambda<Unit>(1), Function1<ReminderItem,Unit>  {
    override fun invoke(item: ReminderItem)  {
    }
}
