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
     * Each goal is observed by its own id.
     */
    fun observeGoal(userId: String): Flow<CalculationWithEvents?>
    fun observeCalculation(type: CalculationType, uid: String):
            Flow<CalculationWithEvents?>
    /**
     * Goals are emitted as CalculationWithEvents, scoped to the given uid.
     */
    fun observeGoals(uid: String): Flow<List<CalculationWithEvents>>
}
