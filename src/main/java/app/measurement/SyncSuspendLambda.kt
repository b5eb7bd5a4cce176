/*
 * Coroutine state machine for a two-argument suspend lambda: invoke uses create to copy the
 * captured fields into a new instance holding the ek.h_2 collector in result, then runs
 * invokeSuspend. At label 0 it builds a SyncAction from those values and hands it to bk.a0_2.V,
 * returning COROUTINE_SUSPENDED if that call suspends. When resumed at label 1 it only passes the
 * result to u9.a_2.U0 and returns Unit.
 */
package app.measurement

import java.util.concurrent.Callable

class SyncSuspendLambda(
    @JvmField val syncFlag: Boolean,
    @JvmField val action: OnboardingSurveyViewModel,
    @JvmField val destination: Array<String>,
    @JvmField val operation: Callable<*>,
    completion: dh.e_2<*>?,
) : fh.i_2(2, completion), lh.n_2<ek.h_2<*>, dh.e_2<*>, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    override fun create(result: Any?, completion: dh.e_2<*>): dh.e_2<*> {
        val sync = SyncSuspendLambda(this.syncFlag, this.action, this.destination, this.operation, completion)
        sync.result = result
        return sync
    }

    override fun invoke(collector: ek.h_2<*>, completion: dh.e_2<*>): Any? =
        (create(collector, completion) as SyncSuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = eh.a_2.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                u9.a_2.U0(result)

                val receiver = this.result as ek.h_2<*>
                val callback = SyncAction(this.syncFlag, this.action, receiver, this.destination, this.operation, null)
                this.label = 1
                if (bk.a0_2.V(callback, this) === suspended) {
                    return suspended
                }
            }
            1 -> u9.a_2.U0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
