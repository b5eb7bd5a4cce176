/*
 * Wraps Firebase Realtime Database callbacks as suspend functions, one-shot listeners, persistent
 * listeners and a Flow, built on DataChangeListener, ChildEventForwarder and
 * FlowValueEventListener. The persistent variants return the registered listener, which must later
 * be handed to removeEventListener to stop updates. The single-value variants detach after one
 * event.
 */
package app.calculation

import com.talsaria.solbero.firebase_data_model.Measurement
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.getValue
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Children whose value converts to null are skipped. A null snapshot, or one with no children,
 * gives an empty list. Items keep the snapshot's child order.
 */
inline fun <reified T> buildListFromSnapshot(snapshot: DataSnapshot?): List<T> {
    val list = mutableListOf<T>()
    snapshot?.children?.forEach {
        it.getValue<T>()?.let { value ->
            list += value
        }
    }
    return list
}

/**
 * Null or blank keys give null instead of reaching child(), so "" and "  " both return null.
 */
fun DatabaseReference.childEmptySafe(child: String?): DatabaseReference? {
    return if (child.isNullOrBlank()) null else child(child)
}

/**
 * Resumes with the first snapshot from a one-shot listener, or throws the read's error when it is
 * cancelled (e.g. denied).
 */
suspend fun DatabaseReference.getSnapshotSuspend(): DataSnapshot =
    suspendCoroutine { continuation ->
        addListenerForSingleValueEvent(DataChangeListener({ snapshotList ->
            continuation.resume(snapshotList)
        }) { error -> continuation.resumeWithException(error.toException()) })
    }

/**
 * Query form of the suspend read above; the single-value listener delivers only the first event.
 */
suspend fun Query.getSnapshotSuspend(): DataSnapshot =
    suspendCoroutine { continuation ->
        addListenerForSingleValueEvent(DataChangeListener({ snapshotList ->
            continuation.resume(snapshotList)
        }) { error -> continuation.resumeWithException(error.toException()) })
    }

/**
 * Any exception from conversion, such as a type mismatch, becomes null. Callers therefore cannot
 * tell a failed conversion from an absent value.
 */
fun <T> DataSnapshot.getValueOrNull(clazz: Class<T>): T? {
    return try {
        getValue<T>(clazz)
    } catch (e: Exception) {
        null
    }
}

fun Measurement.isEmpty(): Boolean {
    return eventList.isNullOrEmpty()
}

/**
 * Cancellation errors go nowhere, because DataChangeListener's default onError does nothing.
 */
fun DatabaseReference.listen(listener: (DataSnapshot) -> Unit) {
    addListenerForSingleValueEvent(DataChangeListener(listener))
}

fun Query.listen(listener: (DataSnapshot) -> Unit) {
    addListenerForSingleValueEvent(DataChangeListener(listener))
}

/**
 * Gives back the listener added, for removeEventListener.
 */
fun Query.listenPersistent(listener: (DataSnapshot) -> Unit): ValueEventListener {
    return addValueEventListener(DataChangeListener(listener))
}

fun DatabaseReference.listenPersistent(listener: (DataSnapshot) -> Unit): ValueEventListener {
    return addValueEventListener(DataChangeListener(listener))
}

/**
 * Only changed children reach the listener. Added children are not forwarded. Gives back the
 * listener added, for removeEventListener.
 */
fun DatabaseReference.listenToChildChanges(listener: (snapshot: DataSnapshot, storedValue: String?) -> Unit): ChildEventListener {
    val firebaseListener = ChildEventForwarder(listener, null)
    return addChildEventListener(firebaseListener)
}

/**
 * Resumes with null on success or with the write's DatabaseError, so failures are returned rather
 * than thrown.
 */
suspend fun DatabaseReference.setValueSuspend(value: Any?): DatabaseError? =
    suspendCoroutine { continuation ->
        setValue(value) { error, _ -> continuation.resume(error) }
    }

/**
 * Each change or cancellation is emitted as a SnapshotResult. awaitClose removes the listener once
 * the collector stops.
 */
fun Query.valueEventFlow(): Flow<SnapshotResult> = callbackFlow {
    val valueEventListener = FlowValueEventListener(this)
    addValueEventListener(valueEventListener)
    awaitClose { removeEventListener(valueEventListener) }
}
