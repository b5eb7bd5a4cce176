/*
 * Walks the children of a measurements snapshot. For each child that reads as a Measurement whose
 * name is null or empty, it writes the child's own key into the name field and logs the change.
 */
package app.repo

import android.text.TextUtils
import app.calculation.getValueOrNull
import timber.log.Timber
import com.google.firebase.database.DataSnapshot
import com.talsaria.solbero.firebase_data_model.Measurement

// Restores missing measurement names
object MissingNameFixer : (DataSnapshot) -> Unit {
    override fun invoke(snapshot: DataSnapshot) {
        for (measurementChild in snapshot.children) {
            val currentReference = measurementChild.ref
            val snapshotKey = measurementChild.key
            // A child without a key is skipped, because the key is the value that would become the
            // name.
            if (snapshotKey != null) {
                measurementChild.getValueOrNull(Measurement::class.java)?.let { measurement ->
                    if (TextUtils.isEmpty(measurement.name)) {
                        currentReference.child("name").setValue(measurementChild.key)
                        Timber.d("Setting name: " + measurementChild.key + " at: " + currentReference)
                    }
                }
            }
        }
    }

}
