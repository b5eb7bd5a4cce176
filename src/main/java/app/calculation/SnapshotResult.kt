/*
 * Wraps a Firebase Realtime Database read as either a changed DataSnapshot or a cancellation
 * error. The base-class getters dispatch on the variant, returning null for Cancelled and reading
 * the snapshot for Changed.
 */
package app.calculation

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError

sealed class SnapshotResult{
    data class Changed(val snapshot: DataSnapshot) : SnapshotResult() {
        fun <T: Any> getValueAsType(clazz: Class<T>): T?{
            return snapshot.getValue(clazz)
        }
        /**
         * Children that getValueOrNull cannot turn into T are skipped, so the list can be shorter
         * than the child count, or empty.
         */
        fun <T: Any> getListAsType(clazz: Class<T>): List<T>{
            val list = ArrayList<T>()
            for (childSnapshot in snapshot.children) {
                val value = childSnapshot.getValueOrNull(clazz)
                if (value != null) {
                    list.add(value)
                }
            }
            return list

        }
    }
    data class Cancelled(val error: DatabaseError) : SnapshotResult()
    fun <T: Any> getValue(clazz: Class<T>): T? {
        return when (this) {
            is Changed -> this.getValueAsType(clazz)
            is  Cancelled -> null
        }
    }

    fun <T: Any> getListOfType(clazz: Class<T>): List<T>? {
        return when (this) {
            is Changed -> this.getListAsType(clazz)
            is  Cancelled -> null
        }
    }
}
