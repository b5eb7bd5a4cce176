/*
 * Composable lambda that renders NoRemindersMessage with the captured index, modifier and click
 * callback, ignoring the changed value it receives.
 */
package app.reminders4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ReminderContentComposable(
    val changedFlags: Int,
    val index: Int,
    val modifier: Modifier,
    val onClick: Function0<Unit>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 of changedFlags is set before passing it on, whatever the caller supplied.
        NoRemindersMessage(
            changedFlags or 1,
            index,
            composer,
            modifier,
            onClick
        )
    }
}
