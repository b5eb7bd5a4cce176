/*
 * Groups the user's goals by measurement name for display. Goals, measurement definitions and
 * stored calculations arrive as three live sources feeding one MediatorLiveData. Each update
 * stores its list in a field and recombines all three, so nothing is published until every source
 * has delivered at least once. Each recombination publishes the grouped goals and also the merged
 * list of calculations and definitions.
 */
package app.goals

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.calculation.QuerySnapshotLiveData
import app.calculation.mapToMeasurements
import app.calculation.model.CalculationBase
import app.calculation.model.GoalProgress
import app.calculation.model.MeasurementWrapper
import app.calculation.model.StoredCalculation
import app.repo.AuthRepository
import app.repo.CalculatedValuesRepositoryImpl
import app.repo.GoalsRepo
import app.repo.MeasurementRepo
import com.talsaria.solbero.firebase_data_model.Goal

class GoalsMeasurementViewModel(
  calculatedValuesRepo: CalculatedValuesRepositoryImpl,
  goalsRepo: GoalsRepo,
  userRepo: AuthRepository
) : ViewModel() {
  private val goalsLiveData = QuerySnapshotLiveData(goalsRepo.goalsRef()).map { it.mapToGoalsModel() }

  private val calculationTypesLiveData = QuerySnapshotLiveData(MeasurementRepo.getMeasurementsRef()).map {
    it.measurements()
  }

  /**
   * Calculations are read for the userId taken at construction.
   */
  private val calculatedValuesLiveData = calculatedValuesRepo.calculationsDao
    .getCalculation(userRepo.userId).map {
      it.calculations()
    }

  val goalsByMeasurement = MediatorLiveData<LinkedHashMap<String, List<GoalProgress>>>()

  /**
   * Latest value of each source; null until that source first emits.
   */
  private var filters: List<MeasurementWrapper>? = null
  private var measurements: List<StoredCalculation>? = null
  private var goals: List<Goal>? = null
  val measurementsLiveData = MutableLiveData<List<CalculationBase>>()

  init {
    goalsByMeasurement.addSource(calculationTypesLiveData, Observer {
      filters = it
      combineSources(filters, measurements, goals)
    })
    goalsByMeasurement.addSource(calculatedValuesLiveData, Observer {
      measurements = it
      combineSources(filters, measurements, goals)
    })
    goalsByMeasurement.addSource(goalsLiveData, Observer {
      goals = it
      combineSources(filters, measurements, goals)
    })
  }

  // Groups the goals under the name of the measurement whose key they belong to
  private fun combineSources(
    filters: List<MeasurementWrapper>?,
    measurements: List<StoredCalculation>?,
    goals: List<Goal>?
  ) {
    if (filters != null && measurements != null && goals != null) {
      // Stored calculations come before definitions, so when both share a key, find picks the
      // stored calculation.
      val allMeasurement = measurements + filters
      val measurementMap = goals.mapToMeasurements()
      val map = LinkedHashMap<String, List<GoalProgress>>()

      // A goal group whose key matches nothing in either list is dropped; a later group whose
      // match has the same name replaces the earlier entry.
      measurementMap.forEach { (type, goals) ->
        val wrapper = allMeasurement.find {
          it.key == type
        }
        if (wrapper != null) {
          map[wrapper.name] = goals.map {
            GoalProgress(it, wrapper)
          }
        }
      }
      goalsByMeasurement.value = map
      measurementsLiveData.value = allMeasurement
    }
  }
}
