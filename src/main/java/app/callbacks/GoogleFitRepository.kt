package app.callbacks

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import app.fit.persistence.CaloriesExpended
import app.fit.persistence.NutrientsConsumed
import java.io.Serializable

/**
 * Source of weight, nutrition and calorie data; the live methods return mediators that merge
 * several underlying sources.
 */
interface GoogleFitRepository {

    suspend fun getAllMeasurementsAndCalculatedValues() : Map<String, Serializable?>
    fun plotLive(): MediatorLiveData<Any>
    fun weightMapsLive(): MediatorLiveData<WeightImportExportMaps>
    fun calorieLive(): MediatorLiveData<Any>
    suspend fun getNutrientsConsumed(): List<NutrientsConsumed>
    suspend fun getCaloriesExpended(): List<CaloriesExpended>
    fun clear()
    fun saveWeightsToFirebase(context: Context)

    suspend fun getDailyEnergyExpenditureEstimate(): Float?

}
