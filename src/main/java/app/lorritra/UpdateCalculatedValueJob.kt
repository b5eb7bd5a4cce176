/*
 * Converts a Firebase calculated value into a stored Calculation with its Events and hands both to
 * the repository for the controller's user. When the user id is blank, nothing is written.
 */
package app.lorritra

import app.calculations.store.Calculation
import app.calculations.store.CalculationWithEvents
import app.calculations.store.Event
import cm.Logger2
import app.measurement2.FirebaseCalculatedValue
import app.util.isValidValue

suspend fun updateCalculatedValueJob(
    calculatedValue: FirebaseCalculatedValue,
    controller: CalculatorController
) {
    val valueName = calculatedValue.name
    Logger2.log("Received onUpdatedCalculatedValue $valueName. userId = ${controller.userId}")

    if (!controller.userId.isBlank()) {
        val userId = controller.userId
        val repo = controller.calculatedValuesRepo
        Logger2.log("Updating calculated value: $valueName")

        // The latest timestamp serves as the row id, and each event links back to its calculation
        // through that id.
        val rowId: Long = calculatedValue.latestTimestamp
        val calc = Calculation(valueName, userId, calculatedValue.units, calculatedValue.type.toString())
        calc.rowId = rowId

        val events = mutableListOf<Event>()
        for ((timestamp, value) in calculatedValue.orderedEvents) {
            // Values that fail the validity check are dropped, so the stored events can be fewer
            // than the source entries.
            if (value.isValidValue()) {
                events.add(Event(rowId, timestamp.toLong(), value.toFloat()))
            }
        }

        repo.updateCalculation(CalculationWithEvents(calc, events), userId)
    }
}
