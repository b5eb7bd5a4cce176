/*
 * Per-index content for a lazy list of reminders: it reads items[index], skips when scope, index
 * and item are all reported unchanged, and otherwise draws a ReminderRow and then two further
 * calls.
 */
package app.reminders4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.ResourceLoader
import kotlin.jvm.internal.Lambda

class ReminderItemsContent(
    val items: List<ReminderItem>,
    val onItemClick: Function1<ReminderItem, Unit>,
    val style: ResourceLoader,
    val changedFlags: Int,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        value: Int,
    ) {
        var changed = value
        // With the scope slot 0xe unset, the scope is compared directly: 4 means changed, 2
        // unchanged.
        if ((value and 0xe) == 0) {
            changed = (if (composer.changed(lazyItemScope)) 4 else 2) or value
        }
        if ((value and 0x70) == 0) {
            changed = changed or if (composer.changed(index)) 0x20 else 0x10
        }
        if ((changed and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val item = items[index]
        // Only the scope slot survives here, so the 0x70 check always passes and the item is
        // compared each time.
        var itemChanged = changed and 0xe
        if ((itemChanged and 0x70) == 0) {
            itemChanged = itemChanged or if (composer.changed(item)) 0x20 else 0x10
        }
        if ((itemChanged and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ReminderRow(
            item,
            onItemClick,
            style,
            null,
            composer,
            ((itemChanged shr 3) and 14) or 512 or ((changedFlags shr 3) and 112),
            8
        )
        bl.d0_2.m(x.h1_2.j(Modifier, 4), composer, 6)
        f0.r0_2.a(null, 0L, 1, 0.0F, composer, 384, 11)
    }
}
