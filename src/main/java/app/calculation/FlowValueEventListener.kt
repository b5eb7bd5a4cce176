/*
 * Pushes Firebase value events into a callbackFlow channel as SnapshotResult values, so collectors
 * see both new snapshots and cancellation errors.
 */
package app.calculation

import timber.log.Timber
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.ProducerScope

class FlowValueEventListener(private val producerScope: ProducerScope<SnapshotResult>) :
    ValueEventListener {
    override fun onCancelled(error: DatabaseError) {
        Timber.d(error.details)
        // Cancellation is sent as an element rather than closing the channel. trySend never blocks
        // the callback. If the channel refuses the element, for example after closing, the failure
        // is only logged.
        producerScope.trySend(SnapshotResult.Cancelled(error)).apply {
            if (isFailure) {
                Timber.d("Failure emitting value onCancelled: ${exceptionOrNull()}")
            }
        }
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        producerScope.trySend(SnapshotResult.Changed(snapshot)).apply {
            if (isFailure) {
                Timber.d("Failure emitting value onDataChange: ${exceptionOrNull()}")
            }
        }
    }
}
