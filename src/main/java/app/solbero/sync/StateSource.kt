/*
 * A contract for submitting date selections and observing them as a Flow.
 */
package app.solbero.sync

import kotlinx.coroutines.flow.Flow

interface StateSource {
    fun submit(state: DateSelectionDbModel)

    fun states(): Flow<DateSelectionDbModel>
}
