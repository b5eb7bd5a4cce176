/*
 * Composable content for an icon button: draws IconButton with the stored onClick and
 * ReminderComposables.reminderToggle as its content, unless recomposition can be skipped.
 */
package app.reminders4

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ActionButtonContent(
    val onClick: Function0<Unit>,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, value: Int) {
        if ((value and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the 14 slot of changedFlags is forwarded, combined with the fixed 0x6000 flags.
            IconButton(
                onClick,
                null,
                false,
                null,
                ReminderComposables.reminderToggle,
                composer,
                (changedFlags and 14) or 0x6000,
                14
            )
        }
    }
}
