/*
 * Pairs the date selection flow with the string loader used for preset range labels.
 */
package app.domain

import app.core.ResourceLoader
import app.solbero.sync.StateSource

class GetDateRangeDisplayUseCase(
        dateSelectionRepo: StateSource,
        val resourceLoader: ResourceLoader
) {
    val dateSelectionFlow =
            dateSelectionRepo.states()

}
