/*
 * Writes the snapshot's child count as the named measurement's index; three children give index 3.
 */
package app.repo

import com.google.firebase.database.DataSnapshot

class IndexWriter(private val measurementName: String) : (DataSnapshot) -> Unit {

    override fun invoke(snapshot: DataSnapshot) {
        val index = snapshot.childrenCount.toInt()
        val currentRef = MeasurementRepo.getMeasurementRef(measurementName)
        currentRef?.child("index")?.setValue(index)
    }
}
