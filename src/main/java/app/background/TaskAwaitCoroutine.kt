package app.background

import com.google.android.gms.tasks.Task
import kotlin.coroutines.suspendCoroutine

class TaskAwaitCoroutine {
    // the completed fetch task, kept once the fetch has finished
    var task: Task<*>? = null

    suspend fun invokeSuspend() {
        // Suspends until the completion listener resumes the continuation. task stays null until
        // then.
        task = suspendCoroutine { continuation ->
            RemoteConfigHelper.remoteConfig.fetch()
                .addOnCompleteListener(ContinuationCompleteListener(0, continuation))
        }
    }
}
