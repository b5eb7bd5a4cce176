package app.pipeline

import app.geometry.Bounds
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine wrapper for [Step].
 *
 * @param step the step
 * @param block supplies the bounds handed to the step's parent
 */
internal class StepCoroutine(private val step: Step, private val block: () -> Bounds?) {

    /**
     * Execute the step in the coroutine.
     * @param scope coroutine scope
     */
    suspend fun run(scope: CoroutineScope) {
        // An explicit parent takes precedence over the default one.
        val parent = step.parent ?: step.defaultParent
        // A step without coordinates returns without calling its parent.
        val coordinates = step.coordinates() ?: return
        parent.processChild(coordinates, block)
    }


}
