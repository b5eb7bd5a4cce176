package app.db.query

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

interface CalculationsDao {
    suspend fun insertCalculation(calculation: Calculation)

    suspend fun insertEvents(events: List<Event>)

    /** The calculation with this key for this user, with its events; null if there is none. */
    suspend fun getCalculationWithEvents(key: String, userId: String): CalculationWithEvents?

    /** Every calculation of the user, with its events. */
    fun observeCalculations(userId: String): Flow<List<CalculationWithEvents>>

    /** The user's total_gain_loss calculation. */
    fun observeTotalGainLoss(userId: String): Flow<CalculationWithEvents?>

    fun observeCalculationForUser(key: String, userId: String): Flow<CalculationWithEvents?>

    /** Every calculation of the user, with its events. */
    fun getCalculation(userId: String): LiveData<List<CalculationWithEvents>>

    fun getCalculationForUser(key: String, userId: String): LiveData<CalculationWithEvents?>
    
    suspend fun deleteEvents(calcId: Long)

    /** Every calculation of the user, with its events. */
    suspend fun getCalculations(userId: String): List<CalculationWithEvents>

    /** The user's total_gain_loss calculation, without its events. */
    suspend fun getTotalGainLoss(userId: String): Calculation?

    /** Runs deleteAndInsertCalculationEvents in one transaction. */
    suspend fun insertCalculationEvents(calcId: Long, events: List<Event>)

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
