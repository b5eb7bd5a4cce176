/*
 * Declares the contract that CombinedRepositoryImpl implements. Suspend loaders cover measurements
 * with calculated values, nutrients, calories expended and the daily expenditure estimate.
 * LiveData producers cover the weight plot, the calorie plot and the import/export maps, alongside
 * the weight export and save actions.
 */
package app.callbacks

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import googlefit.dao.CaloriesExpended
import googlefit.dao.NutrientsConsumed
import app.calculation.model.CalculationBase

interface GoogleFitRepository {

    suspend fun getAllMeasurementsAndCalculatedValues() : Map<String, CalculationBase>
    fun plotLive(): MediatorLiveData<Any>
    fun weightMapsLive(): MediatorLiveData<WeightImportExportMaps>
    fun calorieLive(): MediatorLiveData<Any>
    suspend fun getNutrientsConsumed(): List<NutrientsConsumed>
    suspend fun getCaloriesExpended(): List<CaloriesExpended>
    fun exportWeights()
    fun saveWeightsToFirebase(context: Context)

    suspend fun getDailyEnergyExpenditureEstimate(): Float?

}
