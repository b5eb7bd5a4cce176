package app.animation

import app.flow.z_2
import u.d_2

/**
 * Snaps [animatable] to its current value plus [offset].
 */
class AnimateByOffsetSuspendLambda(
    private val animatable: d_2,
    private val offset: Float,
) : suspend (z_2) -> Unit {
    override suspend fun invoke(scope: z_2) {
        val current = animatable.c()
        val f = (current as Number).toFloat()
        // The offset is added to the value read just above, so the shift is relative to where the
        // animatable is now.
        animatable.d(f + offset)
    }
}
