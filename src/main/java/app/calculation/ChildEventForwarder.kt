/*
 * Adapts Firebase child events to two optional lambdas. Changed children go to listener and added
 * children go to childAddedListener. Moves, removals and cancellation are dropped.
 */
package app.calculation

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError

class ChildEventForwarder(
    val listener: ((DataSnapshot, String?) -> Unit)?,
    val childAddedListener: ((DataSnapshot, String?) -> Unit)?
) : ChildEventListener {
    override fun onCancelled(error: DatabaseError) {
        //unused currently
    }

    override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
    }

    override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
        // A null lambda means the event is ignored. The previous sibling's key, or null, is passed
        // through unchanged.
        listener?.invoke(snapshot, previousChildName)
    }

    override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
        childAddedListener?.invoke(snapshot, previousChildName)
    }

    override fun onChildRemoved(snapshot: DataSnapshot) {
    }
}
