package app.goals

import app.calculation.listen
import com.google.firebase.auth.FirebaseAuth

/** Once a user is signed in, sets the alarms of the goal reminders stored for that user. */
class AuthStateHandler(private val scheduler: GoalReminderScheduler) : FirebaseAuth.AuthStateListener {
    override fun onAuthStateChanged(auth: FirebaseAuth) {
        if (auth.currentUser != null) {
            scheduler.goalsRemindersRepo.fetchTask()?.listen(RescheduleAlarmsLambda(scheduler))
        }
    }
}
