/*
 * Invoking calls deleteAllData on the manager's Google Fit repository.
 */
package app.callbacks

class DeleteExportedDataContinuation(private val manager: GoogleFitManager
) {

    suspend fun invoke() {
        manager.googleFitRepository.deleteAllData()

    }
}
