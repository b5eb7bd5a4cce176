/*
 * Starts the weight, nutrient and calorie reads concurrently in the caller's scope, then awaits
 * all three; await order does not sequence them.
 */
package app.fit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SyncAllLambda(private val repository: GoogleFitSync) {
    suspend operator fun CoroutineScope.invoke() {
        val job1 = async { ThirdSyncLambda(repository).invoke() }
        val job2 = async { SecondSyncLambda(repository).invoke() }
        val job3 = async { FirstSyncLambda(repository).invoke() }
        job3.await()
        job1.await()
        job2.await()
    }
}
