package app.callbacks

import app.solbero.sync.FitnessReadFailureListener
import app.solbero.sync.FitnessReadSuccessListener
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.Task
import kotlin.coroutines.suspendCoroutine

/** Suspends until the read completes; null when it fails. */
suspend fun Task<DataReadResponse>.awaitTask(): DataReadResponse? = suspendCoroutine { continuation ->
    addOnSuccessListener(FitnessReadSuccessListener(continuation))
    addOnFailureListener(FitnessReadFailureListener(continuation))
}

/** The first data set of the type, or null. */
fun List<DataSet>.findDataSet(dataType: DataType): DataSet? = firstOrNull { it.dataType == dataType }
