/*
 * Handles a pick of the index fixed at construction. It hides the dialog and records the index as
 * selected first, then forwards it to onSelect, in that order.
 */
package app.reminders4

import androidx.compose.runtime.MutableState

internal class SelectNumberAction(
    private val index: Int,
    private val onSelect: (Int) -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val selectedIndex: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        selectedIndex.value = index
        onSelect(
            index
        )
    }
}
