package app.calculation

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Passes each data change to the lambda, and a cancellation's error to onError.
 */
class DataChangeListener(val listener: (DataSnapshot) -> Unit, val onError: (DatabaseError) -> Unit = {}) :
    ValueEventListener {
    override fun onCancelled(error: DatabaseError) {
        onError(error)
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        listener(snapshot)
    }
}
