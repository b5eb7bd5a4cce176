package app.repo

import ce.c_2

class IndexWriter(private val measurementName: String) : (c_2) -> Unit {

    override fun invoke(snapshot: c_2) {
        val index = snapshot.a.n.z()
        val currentRef = MeasurementRepo.getMeasurementRef(measurementName)
        // Nothing is written when no reference exists for measurementName.
        currentRef?.k("index")?.n(index)
    }
}
