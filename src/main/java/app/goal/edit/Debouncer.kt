package app.goal.edit

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs [action] with the latest input once no new input came for [delayMs]. */
class Debouncer(
    private val job: Ref.ObjectRef<Job>,
    private val scope: CoroutineScope,
    private val delayMs: Long,
    private val action: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(input: String) {
        job.element?.cancel()
        job.element = scope.launch {
            delay(delayMs)
            action(input)
        }
    }
}
