package app.fit.persistence

import androidx.lifecycle.LiveData
import googlefit.dao.CaloriesExpended
import googlefit.dao.NutrientsConsumed
import googlefit.dao.Weight as WeightRecord

/**
 * The Room DAO of the google-fit-database (tables weight, nutrients_consumed, calories_expended),
 * with the members its callers use; written by hand in HealthRepository_Impl.
 */
interface HealthRepository {
    /** Every weight row, oldest first. */
    fun changesToken(): LiveData<List<WeightRecord>>
    fun getNutritionLive(): LiveData<List<NutrientsConsumed>>
    fun getCaloriesLive(): LiveData<List<CaloriesExpended>>
    suspend fun readNutrients(): List<NutrientsConsumed>
    suspend fun readCalories(): List<CaloriesExpended>
    /** Rows with exportedPending = 0, oldest first. */
    suspend fun readWeights(): List<WeightRecord>
    /** Rows with exportedPending = 1. */
    suspend fun readChanges(): List<WeightRecord>
    /** Inserts or replaces nutrients_consumed rows. */
    suspend fun insertRecords(records: List<NutrientsConsumed>)
    /** Inserts or replaces calories_expended rows. */
    suspend fun insertCaloriesRecords(records: List<CaloriesExpended>)
    /** Inserts or replaces weight rows. */
    suspend fun upsertRecords(records: List<WeightRecord>)
    /** Removes every weight row. */
    fun clearCache()
}
