/*
 * Reads and writes the user's date selection at the data source's user reference. The flow is
 * chosen once, at construction. If no user reference or event flow exists then, it emits a single
 * default selection. Submit silently does nothing without a reference.
 */
package app.solbero.sync

import app.calculation.valueEventFlow
import app.repo.FirebaseRepo
import app.repo.MeasurementDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DateSelectionRepo(
    firebaseRepo: MeasurementDataSource
) : StateSource {
    private val firebaseRepo: MeasurementDataSource = firebaseRepo

    private var dateSelectionFlow = firebaseRepo.getUserRef()?.let { query ->
        query.valueEventFlow()?.let { firebaseFlow ->
            DateSelectionMapFlow(firebaseFlow)
        }
    } ?: flow {
        emit(DateSelectionDbModel())
    }

    override fun submit(state: DateSelectionDbModel) {
        firebaseRepo.getUserRef()?.let { userRef ->
            userRef.setValue(state)
        }
    }

    override fun states(): Flow<DateSelectionDbModel> {
        return dateSelectionFlow
    }
}
