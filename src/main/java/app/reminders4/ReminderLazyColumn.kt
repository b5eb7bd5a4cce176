/*
 * Lazy-list body whose entries are drawn by a ReminderItemsContent sharing this object's list,
 * callback, style and flags.
 */
package app.reminders4

import androidx.compose.foundation.lazy.LazyListScope
import app.core.ResourceLoader
import kotlin.jvm.internal.Lambda

/**
 * Content of the reminders lazy column: one entry per reminder.
 */
class ReminderLazyColumn(
    val items: List<ReminderItem>,
    val onItemClick: Function1<ReminderItem, Unit>,
    val style: ResourceLoader,
    val changedFlags: Int,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // No key function is given, so entries are keyed by position; the mapper, null for every
        // index via NullItemKey, fills the content-type slot.
        lazyListScope.items(
            items.size,
            null,
            ItemKeyMapper(items, NullItemKey),
            androidx.activity.m_2.O(-632812321, ReminderItemsContent(items, onItemClick, style, changedFlags), true)
        )
    }
}
