/*
 * Functor that holds showBmiCalculator arguments. Invoking it ignores changedFlags and passes
 * flags with bit 1 set, so 0x30 becomes 0x31.
 */
package app.bmi

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BmiScreenComposable(
    val flags: Int,
    val changed: Int,
    val state: Modifier,
    val onDismiss: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        BmiScreen.showBmiCalculator(
            flags or 1,
            changed,
            composer,
            state,
            onDismiss
        )
    }
}
