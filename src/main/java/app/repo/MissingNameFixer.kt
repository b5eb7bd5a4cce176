package app.repo

import android.text.TextUtils
import app.calculation.getValueOrNull
import timber.log.Timber
import ce.c_2
import com.talsaria.solbero.firebase_data_model.Measurement
import pe.i_2
import pe.m_2

// Restores missing measurement names
object MissingNameFixer : (c_2) -> Unit {
    /**
     * Fills in an empty measurement name from the snapshot's key.
     */
    override fun invoke(snapshot: c_2) {
        val children = snapshot.b()
        while (children.n.hasNext()) {
            val namedNode = children.n.next() as m_2
            val currentReference = children.o.b.k(namedNode.a.n)
            val dataSnapshotList = c_2(currentReference, i_2.c(namedNode.b))
            val snapshotKey = dataSnapshotList.c()
            // Children with a null key are left untouched.
            if (snapshotKey != null) {
                dataSnapshotList.getValueOrNull(Measurement::class.java)?.let { measurement ->
                    if (TextUtils.isEmpty(measurement.name)) {
                        currentReference.k("name").n(dataSnapshotList.c())
                        Timber.d("Setting name: " + dataSnapshotList.c() + " at: " + currentReference)
                    }
                }
            }
        }
    }

}
