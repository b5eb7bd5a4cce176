/*
 * Builds the calculations screen's list by merging three sources into mergedValues. The sources
 * are the user's calculations (without those that have no events or type NONE), the caloric goal,
 * and the daily energy expenditure. Each calculation becomes a non-dietary DefaultPlotItem.
 * updateJalsaTec keeps one dietary item at index 0 holding the latest restingDee and caloricNeeds.
 * Those two numbers are cached in fields so that a fresh calculation list can put the dietary row
 * back with them.
 */
package calculatedvalues.ui

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.calculation.TypedQueryLiveData
import androidx.lifecycle.map
import androidx.lifecycle.asLiveData
import app.repo.AuthRepository
import app.repo.CalculatedValuesRepositoryImpl
import app.repo.FirebaseRepo
import com.talsaria.solbero.calculators.CalculationType

class CalculatedValuesViewModel(calculatedValuesRepo: CalculatedValuesRepositoryImpl,
                                userRepo: AuthRepository) : ViewModel() {
    var restingDee: Double? = null
    var caloricNeeds: Double? = null
    val mergedValues = MediatorLiveData<List<CalculatedValuePlotItem>>()

    companion object {
        // puts a single dietary needs item at the top of the list, replacing any existing one
        fun updateJalsaTec(target: MediatorLiveData<List<CalculatedValuePlotItem>>,
                               restingDee: Double?, caloricNeeds: Double?) {
            // While the list has no value yet, nothing is inserted; the row comes with the list.
            val value = target.value
            value?.let {
                val newValue = it.toMutableList()
                // Only the first dietary item is removed, and both branches insert at index 0. An
                // existing row therefore moves to the front rather than being duplicated, and the
                // list keeps at most one.
                val existingDietary = newValue.firstOrNull { dietary -> dietary.isJalsaTec }
                if (existingDietary == null) {
                    newValue.add(0, DefaultPlotItem(null, true, restingDee, caloricNeeds))
                } else {
                    newValue.remove(existingDietary)
                    newValue.add(0, DefaultPlotItem(null, true, restingDee, caloricNeeds))
                }
                // Sets a new list rather than mutating the old one. This is setValue, so it must
                // run on the main thread, as the mediator's source callbacks do.
                target.value = newValue
            }
        }
    }

    init {
        val userId = userRepo.userId
        // isNullOrEmpty also drops calculations whose eventList is null.
        val calculatedValues =
            calculatedValuesRepo.observeCalculatedValues(userId).asLiveData().map { list -> list.filter { calculatedValue -> !calculatedValue.eventList.isNullOrEmpty() && calculatedValue.calculationType != CalculationType.NONE } }
        val calorieGoal = TypedQueryLiveData(FirebaseRepo.getUserChildRef(FirebaseRepo.CALORIC_GOAL_KEY), Double::class.java)
        val dieteryExpenditure = TypedQueryLiveData<Double>(FirebaseRepo.getDailyEnergyExpenditureRef(), Double::class.java)
        mergedValues.addSource(calculatedValues) {
            // Replaces the whole list; the dietary row goes back in front with the latest figures.
            mergedValues.value = it.map { DefaultPlotItem(it, false, null, null) }
            updateJalsaTec(mergedValues, restingDee, caloricNeeds)
        }
        mergedValues.addSource(calorieGoal) {
            caloricNeeds = it
            updateJalsaTec(mergedValues, restingDee, caloricNeeds)
        }
        mergedValues.addSource(dieteryExpenditure) {
            val ree = it
            // A null or zero expenditure is ignored and the previous restingDee is kept, whereas a
            // null caloric goal is stored and passed on.
            if (ree != null && ree != 0.0) {
                restingDee = ree
                updateJalsaTec(mergedValues, restingDee, caloricNeeds)
            }
        }
    }
}
