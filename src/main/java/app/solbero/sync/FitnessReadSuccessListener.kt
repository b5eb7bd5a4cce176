/*
 * Resumes the waiting continuation with the response of a successful fitness read. A continuation
 * accepts only one resume.
 */
package app.solbero.sync

import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.OnSuccessListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FitnessReadSuccessListener(
    private val continuation: Continuation<DataReadResponse>
) : OnSuccessListener<DataReadResponse> {
    override fun onSuccess(response: DataReadResponse) {
        continuation.resume(response)
    }
}
