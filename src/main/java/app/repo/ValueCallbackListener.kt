/*
 * Turns a Firebase value read into an Int callback: a Long value becomes an Int, while a cancelled
 * read, a missing value or a non-Long value all give -1.
 */
package app.repo

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

internal class ValueCallbackListener(
	private val callback: (Int) -> Unit,
): ValueEventListener {
	override fun onCancelled(error: DatabaseError) {
        callback(-1)
	}

	override fun onDataChange(snapshot: DataSnapshot) {
		val firebaseVal = snapshot.value as? Long

		callback(firebaseVal?.toInt() ?: -1)
	}
}
