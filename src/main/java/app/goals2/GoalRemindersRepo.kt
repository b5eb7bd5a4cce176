/*
 * Locates goal reminder data at usersRoot/<uid>/goalReminders for the signed-in user and reads or
 * queries reminders from there. Every access goes through getRemindersNode, which returns null
 * while signed out, so the safe-call chains then do nothing and return null.
 */
package app.goals2

import com.talsaria.solbero.firebase_data_model.GoalReminder
import com.talsaria.solbero.firebase_data_model.getSnapshotSuspend
import com.talsaria.solbero.firebase_data_model.listen
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference

import app.analytics.AnalyticsTracker
import app.syvivel.MeasurementRepository2

class GoalRemindersRepo(private val analyticsHelper: AnalyticsTracker) {

    private val remindersChildName = "goalReminders"

    fun observeGoalReminder(goalId: String) {
        // The query selects reminders whose goalId field equals the given id.
        getRemindersNode()?.orderByChild("goalId")?.equalTo(goalId)?.listen {
        }
    }

    suspend fun getReminder(key: String): GoalReminder? {
        // The child at key is converted to a GoalReminder.
        return getRemindersNode()?.child(key)?.getSnapshotSuspend()?.getValue(GoalReminder::class.java)
    }

    fun getRemindersNode(): DatabaseReference? {
       return FirebaseAuth.getInstance().currentUser?.run {
           MeasurementRepository2.getUsersRoot().child(uid).child(remindersChildName)
       }
    }
}
