/*
 * Resumes the waiting continuation with null when a fitness data read fails, and discards the
 * exception.
 */
package app.solbero.sync

import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FitnessReadFailureListener(
    private val continuation: Continuation<DataReadResponse?>
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        continuation.resume(null)
    }
}
