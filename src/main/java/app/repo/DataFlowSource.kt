package app.repo

import app.db.query.CalculationWithEvents
import com.talsaria.solbero.calculators.CalculationType
import com.talsaria.solbero.firebase_data_model.Goal
import kotlinx.coroutines.flow.Flow

/**
 * Interface for reactive data flow operations.
 */
interface DataFlowSource {
    /**
     * The user's total_gain_loss calculation.
     */
    fun observeTotalGainLoss(userId: String): Flow<CalculationWithEvents?>
    fun observeCalculation(type: CalculationType, uid: String):
            Flow<CalculationWithEvents?>
    /**
     * Every calculation of the given uid, with its events.
     */
    fun observeAllCalculations(uid: String): Flow<List<CalculationWithEvents>>
}
