/*
 * Zero-argument callback that forwards each invocation to the wrapped onAction function.
 */
package app.reminders4

import kotlin.jvm.internal.Lambda

class ActionWrapper(val onAction: Function0<Unit>) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onAction.invoke()
    }
}
