package app.reminders4

import kotlin.jvm.internal.Lambda

/**
 * Action that does nothing when invoked.
 */
object NoOpAction2 : Lambda<Unit>(0), Function0<Unit> {
    /**
     * A shared singleton, so every use passes the same instance and nothing is allocated per call.
     */
    override fun invoke() {}
}
