/*
 * Maps an optional calculation with its events into a UI model for the selected date range,
 * passing a start date worked out against the current time; a null input yields null.
 */
package app.domain

import app.syvevio.ui.SyveVioUiModel
import app.solbero.sync.DateSelectionDbModel
import app.db.query.CalculationWithEvents

class NavyBodyFatRangeInvoke internal constructor(
  private val input: CalculationWithEvents?,
  private val dateRange: DateSelectionDbModel,
) {
  operator fun invoke(): SyveVioUiModel? {
    return input?.let {
      SyveVioUiModel.SyveVioFactory.fromCalculation(
        it,
        dateRange.startDateBefore(
          System.currentTimeMillis()
        ),
        dateRange.endDate
      )
    }
  }
}
