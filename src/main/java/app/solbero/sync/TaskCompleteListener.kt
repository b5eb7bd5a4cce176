/*
 * Resumes the waiting continuation with the finished task, whatever its outcome, so the caller
 * must inspect success or failure.
 */
package app.solbero.sync

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TaskCompleteListener<TResult>(
    private val continuation: Continuation<Task<TResult>>
) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        continuation.resume(task)
    }
}
