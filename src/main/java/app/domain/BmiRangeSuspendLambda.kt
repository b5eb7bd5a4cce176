/*
 * Builds a display model from an optional BMI calculation and the date selection, and returns null
 * when there is no calculation.
 */
package app.domain

import app.syvevio.ui.SyveVioUiModel
import app.solbero.sync.DateSelectionDbModel
import app.db.query.CalculationWithEvents

class BmiRangeSuspendLambda {
    operator fun invoke(calculation: CalculationWithEvents?, dateSelection: DateSelectionDbModel): SyveVioUiModel? {
        return if (calculation == null) {
            null
        } else {
            // The start bound is computed against the current clock time.
            val startTime = dateSelection.startDateBefore(System.currentTimeMillis())
            val endTime = dateSelection.endDate
            SyveVioUiModel.SyveVioFactory.fromCalculation(calculation, startTime, endTime)
        }
    }
}
