/*
 * Gives access to one user's stored calculations through a calculations DAO. It exposes the DAO's
 * flows and LiveData, converting rows to StoredCalculation where a method asks for it. The
 * total-gain-loss flow and the per-type flow skip consecutive equal emissions. Both update methods
 * insert events keyed by the target calculation's lastUpdated value. Initialization loads the
 * user's rows and passes them to a CalculationsInitializer that is built with this repository.
 */
package app.repo

import androidx.lifecycle.LiveData
import app.calculation.model.StoredCalculation
import app.calculation.model.TransientCalculation
import app.core.FirebaseEventLogger
import app.db.query.Calculation
import app.db.query.Event
import app.db.query.CalculationWithEvents
import app.db.query.CalculationsDao
import com.talsaria.solbero.calculators.CalculationType
import androidx.lifecycle.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class CalculatedValuesRepositoryImpl(val calculationsDao: CalculationsDao,
                                     analyticsHelper: FirebaseEventLogger) : DataFlowSource {

    /**
     * The initializer is given this repository while it is still being constructed.
     */
    private val valuesWriter = CalculationsInitializer(this)

    override fun observeAllCalculations(userId: String): Flow<List<CalculationWithEvents>> {
        return calculationsDao.observeCalculations(userId)
    }

    override fun observeTotalGainLoss(userId: String): Flow<CalculationWithEvents?> {
        return calculationsDao.observeTotalGainLoss(userId).distinctUntilChanged()
    }

    override fun observeCalculation(type: CalculationType, userId: String): Flow<CalculationWithEvents?> {
        return calculationsDao.observeCalculationForUser(type.toString(), userId).distinctUntilChanged()
    }

    suspend fun loadCalculations(userId: String): List<StoredCalculation>? {
        return calculationsDao.getCalculations(userId).map { StoredCalculation.Factory.fromCalculationWithEvents(it) }
    }

    fun observeCalculatedValues(userId: String): Flow<List<StoredCalculation>> {
        return calculationsDao.observeCalculations(userId).map { list -> list.map { StoredCalculation.Factory.fromCalculationWithEvents(it) } }
    }

    fun observeCalculationsLive(type: CalculationType, userId: String): LiveData<StoredCalculation?> {
        // The LiveData is mapped on each emission, and a missing row stays null instead of being
        // converted.
        return calculationsDao.getCalculationForUser(type.toString(), userId).map { it?.let {
                StoredCalculation.Factory.fromCalculationWithEvents(it) }
        }
    }

    suspend fun initializeCalculatedValues(userId: String?) {
        if (userId == null) {
            return
        }
        // A null result from loading is treated the same as a user with no calculations.
        val loadedCalculations = loadCalculations(userId) ?: emptyList()
        valuesWriter.initializeCalculatedValues(loadedCalculations, userId)
    }

    suspend fun updateCalculationWithEvents(calculationWithEvents: CalculationWithEvents, userId: String) {
        val calculation = calculationWithEvents.calculation
        // lastUpdated serves as the id that the inserted events are stored under.
        val calcId = calculation.lastUpdated
        val sameCaluation = calculationsDao.getCalculationWithEvents(calculation.key, userId)

        // The comparison uses the rows' equals on both the calculation and its events, so an
        // identical stored copy skips the write.
        if (calculationWithEvents == sameCaluation) return

        // Each event is rebuilt under calcId, keeping only its timestamp and value.
        val events = calculationWithEvents.events.map{ Event(calcId, it.timeStamp, it.value) }

        calculationsDao.insertCalculationEvents(calcId, events)
        Timber.d("values are not equal, updating:  calcId = $calcId, key = ${calculation.key}")
    }

    suspend fun updateTotalGainLoss(transientCalculation: TransientCalculation?, userId: String?) {
        if (transientCalculation == null || userId == null) {
            return
        }
        // When no total row exists, one is inserted and then read back; if the read still returns
        // null, no events are written.
        val cwe = calculationsDao.getTotalGainLoss(userId) ?:
            kotlin.run {
                calculationsDao.insertCalculation(Calculation("total_gain_loss", userId,
                    transientCalculation.note))
                calculationsDao.getTotalGainLoss(userId)
            }
        cwe?.let {
            // Each map entry becomes one event: its key is used as the timestamp and its value as
            // the event value.
            val eventList = transientCalculation.eventList.map{ entry -> Event(
                it.lastUpdated, entry.key, entry.value) }
            calculationsDao.insertCalculationEvents(it.lastUpdated, eventList)
        }

    }

}
