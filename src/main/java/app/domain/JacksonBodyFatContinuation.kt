/*
 * Builds a SyveVio body fat model from a calculation and a date selection, or returns null when
 * there is no calculation.
 */
package app.domain

import app.syvevio.ui.SyveVioUiModel
import app.solbero.sync.DateSelectionDbModel
import app.db.query.CalculationWithEvents

internal fun jacksonBodyFatContinuation(
    calculation: CalculationWithEvents?,
    selection: DateSelectionDbModel
): SyveVioUiModel? {
    return if (calculation == null) {
        null
    } else {
        // The start date comes from the selection, checked against the current clock time.
        SyveVioUiModel.SyveVioFactory.fromCalculation(
            calculation,
            selection.startDateBefore(System.currentTimeMillis()),
            selection.endDate
        )
    }
}
