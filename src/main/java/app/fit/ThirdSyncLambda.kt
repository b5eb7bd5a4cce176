/*
 * Invoking the object runs the repository's readWeight call once.
 */
package app.fit

class ThirdSyncLambda(private val repository: GoogleFitSync) {
    suspend operator fun invoke() {
        repository.readWeight()
    }
}
