/*
 * Invoking the object runs the repository's readNutrients call once.
 */
package app.fit

class SecondSyncLambda(private val repository: GoogleFitSync) {
    suspend operator fun invoke() {
        repository.readNutrients()
    }
}
