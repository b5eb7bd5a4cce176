/*
 * Dropdown item row content that shows the text resolved from reminderState.label through the
 * composer, skipping when the runtime allows.
 */
package app.reminders4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class RepeatMenuItemContent(val reminderState: ReminderState) :
    Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(
        dropdownItemScope: RowScope,
        composer: Composer,
        value: Int,
    ) {
        if ((value and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Only the text is supplied; 65534 sets every default bit except bit 0, so all other Text
        // arguments take their defaults.
        Text(
            b1.d_2.T(reminderState.label, composer),
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            null,
            null,
            composer,
            0,
            0,
            65534
        )
    }
}
