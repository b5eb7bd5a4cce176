/*
 * Lowers by one the index of each measurement child whose index exceeds the threshold, writing all
 * changes in a single updateChildren call on the snapshot's ref.
 */
package app.repo

import app.calculation.getValueOrNull
import timber.log.Timber
import com.talsaria.solbero.firebase_data_model.Measurement
import com.google.firebase.database.DataSnapshot

class MeasurementIndexShifter(private val threshold: Int) : (DataSnapshot) -> Unit {
    override fun invoke(snapshot: DataSnapshot) {
        val node = hashMapOf<String, Any>()
        snapshot.children.forEach {
            it.getValueOrNull(Measurement::class.java)?.let { measurement ->
                if (measurement.index > threshold) {
                    // With threshold 2, index 5 becomes 4; the key is a path relative to the ref.
                    node["/${measurement.name}/index"] = measurement.index - 1
                }
            }
        }
        Timber.d("Updating measurements")
        snapshot.ref.updateChildren(node)
    }
}
