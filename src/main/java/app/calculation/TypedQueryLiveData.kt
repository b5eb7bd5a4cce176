/*
 * Uses the same observer-bound listening as QuerySnapshotLiveData, but converts each snapshot to
 * clazz before publishing it.
 */
package app.calculation

import timber.log.Timber
import androidx.lifecycle.LiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

class TypedQueryLiveData<T>(private val query: Query?, private val clazz: Class<T>) :
    LiveData<T>() {
    /**
     * A single listener instance is kept, so onInactive removes exactly the listener that onActive
     * added.
     */
    private val listener: TypedValueListener = TypedValueListener()

    public override fun onActive() {
        query?.addValueEventListener(listener)
    }

    public override fun onInactive() {
        query?.removeEventListener(listener)
    }

    inner class TypedValueListener : ValueEventListener {
        override fun onCancelled(databaseError: DatabaseError) {
            // Cancellation is only logged, and observers keep the last converted value.
            Timber.e("Can't listen to query $query, ${databaseError.toException().message}")
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // A missing node converts to null, which observers receive like any other value.
            value = dataSnapshot.getValue(clazz)
        }
    }
}
