package app.db.query

import el.h0
import w4.b0_2

interface CalculationsDao {
    suspend fun insertCalculation(calculation: Calculation)

    suspend fun insertEvents(events: List<Event>)

    suspend fun getCalculationWithEvents(key: String, userId: String): CalculationWithEvents?

    fun observeCalculations(userId: String): h0

    fun observeCalculationForUser(userId: String, key: String): h0

    fun observeCalculation(id: String): h0

    fun getCalculation(id: String): b0_2?

    fun getCalculationForUser(userId: String, key: String): b0_2?
    
    suspend fun deleteEvents(calcId: Long)

    suspend fun updateCalculation(key: String)

    suspend fun updateCalculationValues(key: String)

    /**
     * Replaces every event of calcId; the calcId carried by each event is not checked. An empty or
     * all-invalid list leaves no events.
     */
    suspend fun deleteAndInsertCalculationEvents(
        calcId: Long,
        list: List<Event>
    ) {
        val validList = mutableListOf<Event>()
        for (event in list) {
            val value = event.value
            // Same as value.isFinite(): this rejects NaN and both infinities.
            if (!value.isNaN() && value != Float.NEGATIVE_INFINITY && value != Float.POSITIVE_INFINITY) {
                validList.add(event)
            }
        }

        // delete the existing calculation events
        deleteEvents(calcId)

        // now add back only the valid values
        insertEvents(validList)
    }

}
