/*
 * Pairs one calculation with its list of events, as the DAO returns them.
 */
package app.db.query

data class CalculationWithEvents(
    val calculation: Calculation,
    val events: List<Event>
)
