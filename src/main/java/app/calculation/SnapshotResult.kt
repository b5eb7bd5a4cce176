package app.calculation

import app.realtime.DataSnapshotList
import app.realtime.SnapshotError
import app.realtime.tree.IndexedTree

sealed class SnapshotResult{
    data class Changed(val snapshot: DataSnapshotList) : SnapshotResult() {
        fun <T: Any> getValueAsType(clazz: Class<T>): T?{
            return snapshot.getValue(clazz)
        }
        /**
         * Each child gets its own snapshot under the parent reference, keyed by the child's name.
         * Children converting to null are skipped, so the list can be shorter than the child
         * count.
         */
        fun <T: Any> getListAsType(clazz: Class<T>): List<T>{
            val list = ArrayList<T>()
            val children = snapshot.childIterator()
            while (children.nodes.hasNext()) {
                val child = children.nodes.next()
                val childSnapshot = DataSnapshotList(
                    children.parent.reference.child(child.key.name),
                    IndexedTree.of(child.node)
                )
                val value = getValueOrNull(childSnapshot, clazz)
                if (value != null) {
                    list.add(value)
                }
            }
            return list

        }
    }
    data class Cancelled(val error: SnapshotError) : SnapshotResult()
    /**
     * Cancelled always yields null, so callers can tell a failure from an empty Changed result.
     */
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
