package app.callbacks

import googlefit.dao.Weight as WeightRecord
import com.google.android.gms.fitness.HistoryClient

interface GoogleFitRepositoryApi {
    val historyClient: HistoryClient?

    fun deleteAllData()

    fun setHistoryClient(historyClient: HistoryClient)

    /**
     * This may receive null, because CombinedRepositoryImpl.exportWeights passes null before any maps
     * exist.
     */
    fun exportWeight(weights: List<WeightRecord>?)
}
