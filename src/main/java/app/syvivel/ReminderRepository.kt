/*
 * Loads the signed-in user's multi-day reminders from users/<uid>/multiDayReminders. It returns an
 * empty list when nobody is signed in or no snapshot comes back.
 */
package app.syvivel

import com.talsaria.solbero.firebase_data_model.MultiDayReminder
import com.talsaria.solbero.firebase_data_model.getSnapshotSuspend
import com.talsaria.solbero.firebase_data_model.getValueOrNull
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference

class ReminderRepository {

    fun getUserRemindersReference(): DatabaseReference? {
        val user = FirebaseAuth.getInstance().currentUser ?: return null

        return MeasurementRepository2.getUsersRoot().child(user.uid).child("multiDayReminders")
    }

    suspend fun getReminders(): List<MultiDayReminder> {
        val ref = getUserRemindersReference() ?: return emptyList()

        val snapshot = getSnapshotSuspend(ref) ?: return emptyList()

        // Children that fail to decode are dropped rather than reported.
        return snapshot.children.mapNotNull { child ->
            child.getValueOrNull(MultiDayReminder::class.java)
        }
    }
}
