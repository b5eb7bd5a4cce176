/*
 * Reads a float from the animatable's value and the velocity offset, and passes it through the
 * n0_2 quantizer. A non-null quantized value goes to animatable.a; a null one leads to a run built
 * from the current value and velocity and launched with the animatable's mutex field. The
 * resulting value, divided by initialOffset, picks a neighbour of targetItem for onSnap.
 */
package app.animation

import app.flow.a0_2
import app.flow.z_2
import d4.f_2
import u.d_2
import u.k_2
import u.r_2
import u.u0_2
import u.v_2
import u.w_2
import app.recompose.n0_2

/**
 * Lets [animatable] settle from the velocity [offset], picks the item that many
 * [initialOffset] steps away from [targetItem], passes it to [onSnap] and resets
 * the animatable to 0.
 */
class SnapToNearestItemSuspendLambda(
    private val animatable: d_2,
    private val offset: Float,
    private val items: List<Any?>,
    private val targetItem: Any?,
    private val initialOffset: Float,
    private val onSnap: (Any?) -> Unit,
) : suspend (z_2) -> Unit {
    override suspend fun invoke(scope: z_2) {
        val decayEstimator = w_2(f_2(20.0f, 0.1f))
        val quantizer = n0_2(initialOffset, 11)
        val rawDecay = a0_2.C((animatable.c() as Number).toFloat(), offset, decayEstimator)
        val snapped = quantizer(rawDecay) as Float?
        val result = if (snapped != null) {
            animatable.a(snapped, null, offset, null)
        } else {
            // Decay from the current value with the velocity [offset]
            val velocity = offset
            val initialValue = animatable.c()
            val converter = animatable.a
            val velocityVector = converter.a.invoke(velocity) as r_2
            val decayAnimation = v_2(decayEstimator, converter, initialValue, velocityVector)
            val startTime = animatable.c.z
            val runAnimation = u.b_2(animatable, velocity, decayAnimation, startTime, null, null)
            val mutex = animatable.h
            a0_2.V(u0_2(1, mutex, runAnimation, null))
        }
        val finalVal = ((result as k_2).a.x.value as Number).toFloat()
        // toInt truncates toward zero, so with initialOffset 50 a final value of 120 gives 2 steps
        // and -120 gives -2.
        val steps = (finalVal / initialOffset).toInt()
        val startIdx = items.indexOf(targetItem)
        // Positive steps move toward the list start: startIdx 3 with 2 steps gives index 1. An
        // absent targetItem gives startIdx -1, so any non-negative step count clamps to 0.
        val clamped = Math.max(0, Math.min(startIdx - steps, items.size - 1))
        onSnap(items[clamped])
        animatable.d(0.0f)
    }
}
