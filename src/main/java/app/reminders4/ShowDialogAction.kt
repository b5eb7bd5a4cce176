/*
 * No-argument callback that calls setDialogVisible(dialogVisibleState, true) on every invocation.
 */
package app.reminders4

import k0.k1_2

internal class ShowDialogAction(private val dialogVisibleState: k1_2<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        setDialogVisible(dialogVisibleState, true)
    }
}
