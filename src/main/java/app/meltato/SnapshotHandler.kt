/*
 * Turns a database snapshot into MeasurementWrapper objects and hands them to GainLossSeriesJob on
 * the IO dispatcher in the owner's scope. It implements Function1, so an instance can be passed
 * wherever a (DataSnapshot) -> Unit callback is expected.
 */
package app.meltato

import app.calculation.getValueOrNull
import app.calculation.model.MeasurementWrapper
import com.talsaria.solbero.firebase_data_model.Measurement
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SnapshotHandler(
    private val owner: CalculatorFirebaseManager,
) :
    Function1<DataSnapshot, Unit> {

    override fun invoke(dataSnapshot: DataSnapshot) {

        // Parsing runs on the caller's thread, and children for which getValueOrNull returns null
        // are dropped.
        val measurements = dataSnapshot.children.mapNotNull {
            it.getValueOrNull(Measurement::class.java)
        }
        val snapshotValues = measurements.map { MeasurementWrapper(it) }
        owner.scope.launch(Dispatchers.IO) {
            GainLossSeriesJob(snapshotValues, owner).run()
        }

    }
}
