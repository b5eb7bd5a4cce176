package app.calculation

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Passes each data change to the lambda. Cancellation errors never reach it.
 */
class DataChangeListener(val listener: (DataSnapshot) -> Unit) :
    ValueEventListener {
    override fun onCancelled(error: DatabaseError) {
        //unused currently
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        listener(snapshot)
    }
}
