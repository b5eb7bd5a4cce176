/*
 * Invoking the object runs the repository's readCaloriesExpended call once.
 */
package app.fit

class FirstSyncLambda(private val repository: GoogleFitSync) {
    suspend operator fun invoke() {
        repository.readCaloriesExpended()
    }
}
