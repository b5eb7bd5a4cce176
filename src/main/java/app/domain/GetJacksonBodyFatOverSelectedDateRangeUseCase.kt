/*
 * Exposes two flows for body fat over a date range: the stored caliper body fat calculation for
 * the current user, and the date selection states.
 */
package app.domain

import app.solbero.sync.DateSelectionDbModel
import app.solbero.sync.StateSource
import app.db.query.CalculationWithEvents
import app.repo.AuthRepository
import app.repo.DataFlowSource
import com.talsaria.solbero.calculators.CalculationType
import kotlinx.coroutines.flow.Flow

class GetJacksonBodyFatOverSelectedDateRangeUseCase(
    calculatedValuesRepo: DataFlowSource,
    dateSelectionRepo: StateSource,
    userRepo: AuthRepository,
) {
    /**
     * userRepo.userId is read once, when the object is built, so this flow stays tied to that id.
     */
    val calculatedBodyFatValues: Flow<CalculationWithEvents?> =
        calculatedValuesRepo.observeCalculation(
            CalculationType.BODY_FAT_CALIPER,
            userRepo.userId
        )
    val dateSelection: Flow<DateSelectionDbModel> = dateSelectionRepo.states()
}
