/*
 * Exposes two separate flows for callers to combine: the user's BMI calculation and the date
 * selection states. The user id is read once, when the object is built.
 */
package app.domain

import app.repo.AuthRepository
import app.repo.DataFlowSource
import app.solbero.sync.StateSource
import com.talsaria.solbero.calculators.CalculationType

class GetBmiOverSelectedDateRangeUseCase(
        calculatedValuesRepo: DataFlowSource,
        dateSelectionRepo: StateSource,
        userRepo: AuthRepository
) {

    val bmiFlow = calculatedValuesRepo.observeCalculation(
            CalculationType.BMI,
            userRepo.userId
    )
    val dateSelectionFlow = dateSelectionRepo.states()
}
