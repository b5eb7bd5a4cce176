/*
 * Wraps the calculations DAO, turning stored calculations and their events into CalculatedValue
 * objects for one-shot loads and LiveData observers, and passing raw rows through to other
 * observers and flows. A refresh loads an owner's values and hands them to a
 * CalculatedValuesManager built on this repository. Updates rewrite a calculation's events only
 * when the incoming copy differs from the stored one.
 */
package app.syvivel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.analytics.AnalyticsTracker
import app.calculations.store.Calculation
import app.calculations.store.CalculationWithEvents
import app.calculations.store.CalculationsDao
import app.calculations.store.Event
import app.conversion.convertToCalculatedValue
import app.measurement2.CalculatedValue
import app.measurement2.LocalCalculatedValue
import com.talsaria.solbero.calculators.CalculationType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import logging.Logger

class CalculationRepository @Inject constructor(private val calculationsDao : CalculationsDao, analyticsHelper: AnalyticsTracker)  : CalculatedValuesRepository {

    private val valueUpdater: CalculatedValuesManager = CalculatedValuesManager(this)

    /**
     * Returns null when the DAO returns null, otherwise one converted value per stored
     * calculation.
     */
    suspend fun loadCalculations(ownerId : String?) : List<CalculatedValue>? {
        val calculationsWithEvents = calculationsDao.getCalculations(ownerId)
        return calculationsWithEvents?.map { convertToCalculatedValue(it)}
    }

    fun observeCalculations(userId: String) : LiveData<List<CalculationWithEvents>> {
        return calculationsDao.observeCalculations(userId)
    }

    fun observeCalculationByType(type : CalculationType, userId: String): LiveData<CalculatedValue?> {
        // A null row from the DAO passes through as null instead of being converted.
        return Transformations.map(calculationsDao.observeCalculationByType(type.toString(), userId), {
            it?.let { calculation -> convertToCalculatedValue(calculation) }
        } )
    }

    fun streamCalculationByType(calculationType: CalculationType, userId: String): Flow<List<CalculationWithEvents>?> {
        return calculationsDao.streamCalculationsByType(calculationType.toString(), userId)
    }


    suspend fun refreshCalculations(ownerId : String?) {

        // A null owner makes the refresh do nothing, and a null load result counts as an empty
        // list.
        ownerId?.let {


        val calculations = loadCalculations(ownerId) ?: emptyList()

        valueUpdater.ensureCalculatedValues(calculations, ownerId)

        }


    }


    suspend fun updateCalculation(value : CalculationWithEvents, userId: String?) {
        // Every new event gets this row id, so any calcId on the incoming events is ignored.
        val rowId = value.calculation.calcId

        val calculationWithEvents = calculationsDao.getCalculationByKey(value.calculation.key, userId)

        // When the stored copy equals the incoming one, nothing is written.
        if (value == calculationWithEvents) {
            return
        } else {
            val events = value.events.map { event -> Event(rowId, event.timeStamp, event.value) }
            calculationsDao.updateCalculation(rowId, events)

            Logger.log("values are not equal, updating:  calcId = ${rowId}, key = ${value.calculation.key}" )
        }
    }


    suspend fun clearAll() {
        // Events are deleted before the calculations they belong to.
        calculationsDao.deleteAllCalculationEvents()
        calculationsDao.deleteAllCalculations()
    }

    // Creates the "total_gain_loss" calculation when missing, then replaces its events with the result's values.
    suspend fun saveCalculationResult(result: LocalCalculatedValue?, ownerId: String?) {

        result?.let {calc ->
            ownerId?.let { userId ->
                val totalGainLoss = calculationsDao.getTotalGainLoss(userId) ?: run {
                    val calculation = Calculation(name = "total_gain_loss", units = calc.units, userId = userId)

                    calculationsDao.insertCalculation(calculation)

                    // The calculation is read back after the insert to get its calcId. If this
                    // still returns null, no events are saved.
                    calculationsDao.getTotalGainLoss(userId)
                }
                totalGainLoss?.let {
                    // Each map key becomes the event timestamp as a Long, and each value becomes a
                    // Float.
                    val events = calc.events.map { entry -> Event(totalGainLoss.calcId, entry.key.toLong(), entry.value.toFloat()) }
                    calculationsDao.updateCalculation(it.calcId, events)
                }
            }
        }
    }

}
