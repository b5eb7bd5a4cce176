/*
 * Gathers weight, nutrition and calorie data from the health repository, together with the stored
 * weight measurement and calculated values, and turns them into chart models, import/export maps
 * and plain lists. The constructor wires one shared MediatorLiveData that rebuilds
 * WeightImportExportMaps whenever the weight records or the measurement emit. exportWeights and
 * saveWeightsToFirebase only read that mediator's current value. A MediatorLiveData observes its
 * sources only while it has an active observer, so the value stays null unless weightMapsLive is
 * observed. plotLive and calorieLive each build a fresh mediator around one mutable model, which
 * is updated and re-emitted on every source change.
 */
package app.callbacks

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import app.calculation.TypedQueryLiveData
import app.calculation.getSnapshotSuspend
import app.calculation.listen
import app.calculation.model.CalculationBase
import app.calculation.model.MeasurementWrapper
import app.chart.AxisUtils
import app.chart.CaloriePlotItem
import app.chart.PlottableItem
import conversions.LiveDataConverters.weightString
import googlefit.dao.CaloriesExpended
import app.fit.persistence.HealthRepository
import googlefit.dao.NutrientsConsumed
import googlefit.dao.Weight as WeightRecord
import app.repo.AuthRepository
import app.repo.CalculatedValuesRepositoryImpl
import app.repo.EventListWriter
import app.repo.FirebaseRepo
import app.repo.MeasurementRepo
import com.talsaria.solbero.firebase_data_model.Measurement
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import conversions.LiveDataConverters
import java.io.Serializable

class CombinedRepositoryImpl(
    private val googleFitDao: HealthRepository,
    private val googleFitRepository: GoogleFitRepositoryApi,
    private val calculatedValuesRepo: CalculatedValuesRepositoryImpl,
    private val userRepo: AuthRepository,
) : GoogleFitRepository {

    /**
     * Emits lists of weight records, observed by the import/export maps and by every plotLive
     * mediator.
     */
    private val weightsLive = googleFitDao.changesToken()

    private val measurementLive = TypedQueryLiveData(MeasurementRepo.getMeasurementRef(weightString), Measurement::class.java)

    private val weightImportExportLive = MediatorLiveData<WeightImportExportMaps>()

    init {

        // These hold the latest value of each source, so either callback can rebuild the maps with
        // the other's last value. Until the measurement first arrives the wrapper is null, so
        // create puts every record in importMap and exports nothing.
        var importList: List<WeightRecord> = emptyList()

        var measurementWrapper: MeasurementWrapper? = null
        weightImportExportLive.addSource(weightsLive) { weights ->
            importList = weights
            weightImportExportLive.value = WeightImportExportMaps.create(measurementWrapper, importList)
        }
        weightImportExportLive.addSource(measurementLive) { measurement ->
            measurementWrapper = MeasurementWrapper(measurement)
            weightImportExportLive.value = WeightImportExportMaps.create(measurementWrapper, importList)
        }

    }

    /**
     * Hands the weights that still need exporting to the google fit repository.
     */
    override fun exportWeights() {
        // Passes null when no maps have been built yet.
        googleFitRepository.exportWeight(weightImportExportLive.value?.exportList)
    }

    /**
     * Creates a map of all the measurements and the calculated values by name;
     * if one has the same name the later one always overwrites
     */
    override suspend fun getAllMeasurementsAndCalculatedValues(): Map<String, CalculationBase> {

        val measurementList = MeasurementRepo.getAllMeasurementWrappers()
        val calculationList = calculatedValuesRepo.loadCalculations(userRepo.userId)

        val result = mutableMapOf<String, CalculationBase>()

        measurementList.forEach {
            result[it.name] = it
        }

        // Calculations are added after measurements, so a calculation named like a measurement
        // replaces it; for example, both named "x" leaves the calculation. A null calculation list
        // leaves only the measurements.
        calculationList?.forEach {
            result[it.name] = it
        }

        return result
    }

    /**
     * Combines the weights and the measurement into one plottable item
     */
    override fun plotLive(): MediatorLiveData<Any> {

        val result = MediatorLiveData<Any>()

        // Both sources mutate and re-emit this one instance, so observers receive the same object
        // with updated contents.
        val plotModel = PlottableItem()

        result.addSource(weightsLive) { records ->
            plotModel.setRecords(records)
            result.value = plotModel
        }

        result.addSource(measurementLive) { measurement ->
            if (measurement != null) {
                plotModel.measurement = MeasurementWrapper(measurement)
                // Each measurement event (time, value) becomes a chart point with the time as x.
                val line = LineDataSet(plotModel.measurement!!.eventList.map { (t, v) -> Entry(t.toFloat(), v) }, LiveDataConverters.appName)
                AxisUtils.applyAxisDependency(line, 1)
                // The fixed key replaces the previous measurement line instead of adding another
                // one.
                plotModel.dataSets["fireBase"] = line
                // Records already held are passed through setRecords again now that the
                // measurement is set.
                plotModel.records?.let { plotModel.setRecords(it) }
            }
            // Emits even for a null measurement, leaving the last measurement line in place.
            result.value = plotModel
        }

        return result
    }

    /**
     * Returns the shared mediator; observing it is what keeps the import/export maps current.
     */
    override fun weightMapsLive(): MediatorLiveData<WeightImportExportMaps> {
        return weightImportExportLive
    }

    /**
     * Combines the nutrition and the calories expended into one plottable item
     */
    override fun calorieLive(): MediatorLiveData<Any> {

        val result = MediatorLiveData<Any>()

        val calorieModel = CaloriePlotItem()

        val nutritionLive = googleFitDao.getNutritionLive()

        val caloriesLive = googleFitDao.getCaloriesLive()

        result.addSource(nutritionLive) { list ->
            val label = LiveDataConverters.dailyCaloriesConsumed
            if (list != null) {
                val line = LineDataSet(list.map { Entry(it.timeStamp.toFloat(), it.calories) }, label)
                AxisUtils.applyAxisDependency(line, 1)
                // Lines are keyed by label, so a new list replaces that source's previous line. A
                // null list keeps the old line, but the model is still emitted.
                calorieModel.dataSets[label] = line
            }
            result.value = calorieModel
        }
        result.addSource(caloriesLive) { list ->
            val label = LiveDataConverters.dailyCaloriesExpended
            if (list != null) {
                val line = LineDataSet(list.map { Entry(it.timeStamp.toFloat(), it.value) }, label)
                AxisUtils.applyAxisDependency(line, 1)
                calorieModel.dataSets[label] = line
            }
            result.value = calorieModel
        }

        return result
    }

    override suspend fun getNutrientsConsumed(): List<NutrientsConsumed> {
        return googleFitDao.readNutrients()
    }

    override fun saveWeightsToFirebase(context:Context) {
        val maps = weightImportExportLive.value
        // Only records whose value differs from the measurement's event at the same time are
        // saved, keyed by "/timestamp". Values go from kilograms to the measurement's unit, e.g.
        // 70 kg becomes about 154.32 for ordinal 4 or about 11.02 for ordinal 6.
        val weightMap = maps?.let { weightImportExportMaps ->
            weightImportExportMaps.importMap.mapKeys { (key, value) ->
                "/$key"
            }.mapValues { (key, weight) ->
                // converts kilograms with the pound (ordinal 4) or stone (ordinal 6) factor
                when(weightImportExportMaps.units.ordinal) {
                    4 -> return@mapValues weight * 2.204623f
                    6 -> return@mapValues weight * 0.157473f
                    else -> return@mapValues weight
                }
            }
        }


        weightMap?.let {

            val weightsRef = MeasurementRepo.getMeasurementRef(weightString)

            // Nothing is written when no maps exist or the reference is null; otherwise an
            // EventListWriter holding the values is registered with listen on the weight
            // reference.
            weightsRef?.listen (
                EventListWriter(eventListRef = weightsRef, eventValues = weightMap.toMutableMap())
            )


        }
    }

    override suspend fun getDailyEnergyExpenditureEstimate(): Float? {
        val result = FirebaseRepo.getDailyEnergyExpenditureRef()?.getSnapshotSuspend()?.value

        // The snapshot may hold a Float, Double or Long, and each is tried in turn, so Long 2200
        // yields 2200f. Any other type, or a missing value, yields null.
        return result as? Float ?: (result as? Double)?.toFloat() ?: (result as? Long)?.toFloat()
    }

    override suspend fun getCaloriesExpended(): List<CaloriesExpended> {
        return googleFitDao.readCalories()
    }

}
