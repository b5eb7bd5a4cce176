/*
 * Exposes a Firebase query's latest snapshot as LiveData. The value listener is attached only
 * while observers are active and detached when the last one leaves. A null query never emits.
 */
package app.calculation

import timber.log.Timber
import androidx.lifecycle.LiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

class QuerySnapshotLiveData(private val query: Query?) : LiveData<DataSnapshot>() {
    /**
     * A single listener instance is kept, so onInactive removes exactly what onActive added.
     */
    private val listener: QueryValueListener = QueryValueListener()

    public override fun onActive() {
        query?.addValueEventListener(listener)
    }

    public override fun onInactive() {
        query?.removeEventListener(listener)
    }

    inner class QueryValueListener : ValueEventListener {
        override fun onCancelled(databaseError: DatabaseError) {
            // Cancellation is only logged, and the last emitted value stays in place.
            Timber.e("Can't listen to query $query, ${databaseError.toException().message}")
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            value = dataSnapshot
        }
    }
}
