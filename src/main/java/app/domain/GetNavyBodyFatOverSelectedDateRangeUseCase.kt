/*
 * Exposes two observable sources: the stored BODY_FAT_NAVY calculations for the userId read at
 * construction, and the stream of date-selection states.
 */
package app.domain

import app.solbero.sync.StateSource
import app.repo.AuthRepository
import app.repo.DataFlowSource
import com.talsaria.solbero.calculators.CalculationType

class GetNavyBodyFatOverSelectedDateRangeUseCase(
  calculatedValuesRepo: DataFlowSource,
  dateSelectionRepo: StateSource,
  userRepo: AuthRepository,
) {
  val calculatedValues = calculatedValuesRepo.observeCalculation(
    CalculationType.BODY_FAT_NAVY,
    userRepo.userId
  )
  val dateSelection = dateSelectionRepo.states()
}
