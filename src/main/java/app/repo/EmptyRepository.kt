package app.repo

import app.calculation.getSnapshotSuspend
import app.calculation.getValueOrNull
import com.google.firebase.database.DatabaseReference
import com.talsaria.solbero.firebase_data_model.MultiDayReminder

/**
 * The legacy reminders: the multi-day reminders the app kept in the Realtime Database under
 * users/<uid>/multiDayReminders before they moved to Room. Nobody signed in: no reference, no reminders.
 */
class EmptyRepository {
    fun remindersReference(): DatabaseReference? = FirebaseRepo.getUserChildRef("multiDayReminders")

    suspend fun getReminders(): List<MultiDayReminder> {
        val snapshot = remindersReference()?.getSnapshotSuspend() ?: return emptyList()
        // Children that fail to parse are dropped instead of failing the whole list.
        return snapshot.children.mapNotNull { it.getValueOrNull(MultiDayReminder::class.java) }
    }
}
