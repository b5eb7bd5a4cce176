/*
 * Reads and deletes goal reminders stored under the reference that FirebaseRepo gives for the
 * reminders path. That reference is fetched again on every use, and each operation does nothing
 * when it is null.
 */
package app.goals

import app.calculation.childEmptySafe
import app.calculation.getSnapshotSuspend
import app.calculation.listen
import app.core.FirebaseEventLogger
import app.repo.FirebaseRepo
import com.talsaria.solbero.firebase_data_model.GoalReminder
import com.google.firebase.database.DatabaseReference

class GoalReminderRepo(val analyticsHelper: FirebaseEventLogger) {
    
    private val remindersPath = "goalReminders"
    
    suspend fun getReminderById(reminderId: String): GoalReminder? {
        val remindersRef = remindersCollection
        // Returns null if the reference or snapshot is null or no value is stored at the
        // reminder's key.
        return remindersRef?.child(reminderId)?.getSnapshotSuspend()?.getValue(GoalReminder::class.java)
    }
    
    fun deleteRemindersForGoal(goalId: String) {
        val remindersRef = remindersCollection
        val query = remindersRef?.orderByChild("goalId")?.equalTo(goalId)
        // Each reminder whose goalId equals the given id is removed by writing null at the key
        // stored in that reminder.
        query?.listen { snapshot ->
            for (child in snapshot.children) {
                val reminder = child.getValue(GoalReminder::class.java)
                if (reminder != null) {
                    remindersCollection?.childEmptySafe(reminder.key)?.setValue(null)
                }
            }
        }
    }
    
    val remindersCollection: DatabaseReference?
        get() = FirebaseRepo.getUserChildRef(remindersPath)

    /** The stored goal reminders, to be read once. */
    fun fetchTask(): DatabaseReference? = remindersCollection
}
