/*
 * Runs buffered request steps in order, passing each step's parent its coordinates and the bounds
 * given to runSteps.
 */
package app.pipeline

import app.collections.StepBuffer
import app.geometry.Bounds

internal class StepRunner : StepRequester {
    /**
     * Starts with 16 empty slots; runSteps reads only the first count entries.
     */
    val buffer = StepBuffer().apply {
        steps = arrayOfNulls<RequestStep>(16)
        count = 0
    }

    override suspend fun runSteps(bounds: Bounds?) {
        val steps = buffer.steps
        val count = buffer.count
        for (i in 0 until count) {
            val step = steps[i] as RequestStep
            val parent = step.parent ?: step.defaultParent
            // Steps without coordinates are skipped
            val coordinates = step.coordinates() ?: continue
            parent.processChild(coordinates) { bounds }
        }
    }
}
