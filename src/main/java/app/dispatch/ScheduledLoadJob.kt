package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Animates [data]'s animation to [target] and hands the start value and the end value
 * to the owner's listener when the result's end code is 2.
 */
class ScheduledLoadJob(
    val data: AnimationData,
    val target: Long,
    val owner: AnimationOwner,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val animation = data.animation
        val targetValue = n2.i_2(target)
        val spec = owner.spec
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            u.d_2.a(animation, targetValue, spec, null, null, continuation, 12)
        } as u.k_2
        // The listener is notified only when the end code is 2; any other code, or a null
        // listener, ends without a callback.
        if (result.b == 2) {
            val listener = owner.listener
            if (listener != null) {
                // This is read after the animation has finished suspending, so it reflects data's
                // state at that point.
                val startValue = data.startValue
                listener.invoke(n2.i_2(startValue), result.a.x.value)
            }
        }
    }
}
