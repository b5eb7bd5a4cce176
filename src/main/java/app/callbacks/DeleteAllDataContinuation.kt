/*
 * Invoking clears the cache of the repository's health DAO.
 */
package app.callbacks

class DeleteAllDataContinuation(private val repository: GoogleFitRepositoryImpl) {

    suspend fun invoke() {
        repository.googleFitDao.clearCache()
    }
}
