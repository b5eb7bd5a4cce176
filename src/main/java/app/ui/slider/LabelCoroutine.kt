/*
 * Runs a suspending pointer-gesture detection on an InputScope as a hand-built coroutine state
 * machine. invoke gets a fresh instance from create, which stores the scope, and then starts
 * invokeSuspend. The label field records whether detection has started, and a resume with label 1
 * finishes with Unit.
 */
package app.ui.slider

import androidx.compose.ui.platform.n2_2
import gestures.PointerGestures
import input.InputScope
import internal.coroutines.LambdaImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LabelCoroutine(completion: Continuation<Any?>?) : LambdaImpl(2, completion), Function2<InputScope, Continuation<Any?>, Any?> {
    override fun invoke(p1: InputScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as LabelCoroutine).invokeSuspend(Unit)
    }

    var label: Int = 0
    var scope: Any? = null
    override fun invokeSuspend(result: Any?): Any? {
        if (this.label == 0) {
            n2_2.w(result)
            val scope = this.scope as InputScope
            // The label is set before detection is called, so a later resume takes the label-1
            // branch instead of starting detection again.
            this.label = 1
            if (PointerGestures.detect(scope, LabelMeasureLambda, null, this, 13) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            n2_2.w(result)
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = LabelCoroutine(completion as Continuation<Any?>)
        coroutine.scope = value
        return coroutine as Continuation<Unit>
    }
}
