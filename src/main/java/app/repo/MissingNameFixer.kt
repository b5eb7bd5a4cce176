package app.repo

import android.text.TextUtils
import app.calculation.getValueOrNull
import timber.log.Timber
import com.google.firebase.database.DataSnapshot
import com.talsaria.solbero.firebase_data_model.Measurement

// Restores missing measurement names
object MissingNameFixer : (DataSnapshot) -> Unit {
    /**
     * Fills in an empty measurement name from the snapshot's key.
     */
    override fun invoke(snapshot: DataSnapshot) {
        for (dataSnapshotList in snapshot.children) {
            val currentReference = dataSnapshotList.ref
            val snapshotKey = dataSnapshotList.key
            // Children with a null key are left untouched.
            if (snapshotKey != null) {
                dataSnapshotList.getValueOrNull(Measurement::class.java)?.let { measurement ->
                    if (TextUtils.isEmpty(measurement.name)) {
                        currentReference.child("name").setValue(dataSnapshotList.key)
                        Timber.d("Setting name: " + dataSnapshotList.key + " at: " + currentReference)
                    }
                }
            }
        }
    }

}
