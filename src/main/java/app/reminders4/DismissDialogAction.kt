/*
 * Callback that, when invoked, passes the stored dialog state and true to setDialogVisible.
 */
package app.reminders4

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class DismissDialogAction(
    val showDialog: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        setDialogVisible(showDialog, true)
    }
}
