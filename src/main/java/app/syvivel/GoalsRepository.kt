package app.syvivel

import app.goals2.GoalReminderScheduler
import app.interpolation.MeasurementInterpolator
import cm.Logger2
import app.measurement2.CalculatedValue
import app.measurement2.GoalWithMeasurement
import app.measurement2.Success
import app.measurement2.TrackedMeasurement
import com.talsaria.solbero.calculators.CalculationType
import com.talsaria.solbero.firebase_data_model.Goal
import com.talsaria.solbero.firebase_data_model.GoalMigrations
import com.talsaria.solbero.firebase_data_model.GoalReminder
import com.talsaria.solbero.firebase_data_model.GoalStatus
import com.talsaria.solbero.firebase_data_model.childEmptySafe
import com.talsaria.solbero.firebase_data_model.getSnapshotSuspend
import com.talsaria.solbero.firebase_data_model.getValueOrNull
import com.talsaria.solbero.firebase_data_model.listenToChildChanges
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * Repository for managing user goals in the Firebase Realtime Database.
 *
 * Coordinates goal CRUD operations, calculated values for progress tracking,
 * and observer pattern for goal changes (e.g., reminders).
 */
class GoalsRepository(
    val calculatedValuesRepo: CalculationRepository,
    measurementsRepo: MeasurementRepository
) {

    val listeners: ArrayList<GoalsChangeListener> = ArrayList()
    val scope = CoroutineScope(Dispatchers.IO)

    companion object {

        /**
         * Returns database reference for user's goals collection.
         *
         * @return Goals collection reference, or null if not authenticated
         */
        fun goalsRef(): DatabaseReference? {
            // Null when no user is signed in, so every caller gets null rather than a path.
            val user = FirebaseAuth.getInstance().currentUser
            return user?.uid?.let {
                MeasurementRepository2.getUsersRoot().child(it).child("goals")
            }
        }

        /**
         * Updates goal success status if evaluation shows success.
         *
         * @param repo The repository the check is made for
         * @param goal The goal to check
         * @param calculatedValue Current calculated value for the goal's measurement
         */
        fun updateSuccessStatus(repo: GoalsRepository, goal: Goal, calculatedValue: CalculatedValue) {
            val goalWithMeasurement = GoalWithMeasurement(goal, calculatedValue)

            // The check time is the current time. The same value is stored as lastCheckTimeStamp.
            val now = System.currentTimeMillis()
            val status = goalWithMeasurement.evaluate(now)

            if (status is Success) {
                Logger2.log("Updating goal Success Status: " + goal.reference)

                val goalReached =
                    goal.copy(status = GoalStatus.SUCCESS.toString(), lastCheckTimeStamp = now)

                val ref = goalsRef()?.childEmptySafe(goal.id)

                // Writes the whole goal object, replacing every stored field of that goal.
                ref?.setValue(goalReached)
            }
        }

        /**
         * Builds the goal migration map from the stored measurements and writes it
         * under the current user's node.
         */
        suspend fun migrateGoals(repo: GoalsRepository) {
            Logger2.log("Started migrating goals")

            val measurements = MeasurementRepository.loadMeasurements()
            val map = GoalMigrations.getGoalMigrationMap(measurements)

            // An empty map means there is nothing to migrate, so no write is made.
            if (map.isNotEmpty()) {

                FirebaseAuth.getInstance().currentUser?.let { user ->
                    val root = FirebaseDatabase.getInstance().getReference("users").child(user.uid)
                    // Map keys are paths under the user's node. With no completion listener, a
                    // failed write is not reported here.
                    root.updateChildren(map, null)
                }
            }

            Logger2.log("Migration complete")
        }

        /** Query for the user's goals with the given reference. */
        fun goalReference(reference: String): Query? {
            return goalsRef()?.orderByChild("reference")?.equalTo(reference)
        }
    }

    /**
     * This initializer comes before the init block, so it is set before any listener started there
     * can read it.
     */
    private val createdAt = System.currentTimeMillis()

    private var lastKey: String? = ""

    init {
        // Firebase calls this once on registration and again on every sign-in or sign-out. Each
        // call starts a new backfill pass.
        val callback = FirebaseAuth.AuthStateListener {
            scope.launch {
                TrendWindowBackfill(this@GoalsRepository).run()
            }
        }

        FirebaseAuth.getInstance().addAuthStateListener(callback)

        // Listen to changes in measurements and check if goals have been completed.
        MeasurementRepository.getUserRef()?.let { ref ->
            ref.listenToChildChanges { measurement ->
                scope.launch {
                    // The measurement key doubles as the goal reference used to find matching
                    // goals.
                    val reference = measurement.key ?: return@launch
                    val latest = MeasurementRepository.fetchMeasurement(reference) ?: return@launch

                    // Every goal whose reference equals this key is checked against the latest
                    // measurement.
                    goalReference(reference)?.getSnapshotSuspend()?.children?.forEach { child ->
                        child.getValueOrNull(Goal::class.java)?.let { goal ->
                            updateSuccessStatus(this@GoalsRepository, goal, TrackedMeasurement(latest))
                        }
                    }
                }
            }
        }

        // Runs on every construction. Nothing is written when the migration map is empty.
        scope.launch {
            migrateGoals(this@GoalsRepository)
        }
    }

    suspend fun loadGoal(goalId: String): Goal? {
        // Null when signed out or when no goal is stored under this id.
        return goalsRef()?.childEmptySafe(goalId)?.getSnapshotSuspend()?.getValue(Goal::class.java)
    }

    /**
     * Returns a pair of whether the value comes from a stored measurement and the value itself,
     * or null if neither a measurement nor a stored calculation exists.
     */
    suspend fun calculateValue(itemReference: String, unit: String): Serializable? {
        // A stored measurement takes precedence over a stored calculation. The first element of
        // the pair tells the two apart.
        MeasurementRepository.fetchMeasurement(itemReference)?.let {
            return Pair(true, TrackedMeasurement(it))
        }

        val updateReference = run {
            // Names that are not enum constants become NONE instead of throwing. The match is
            // case-sensitive.
            val calcType = try {
                CalculationType.valueOf(itemReference)
            } catch (e: IllegalArgumentException) {
                CalculationType.NONE
            }

            if (calcType != CalculationType.NONE) {
                val previousDate =
                    calculatedValuesRepo.calculationsDao.getCalculationByKey(
                        CalculationType.valueOf(itemReference).toString(), unit
                    )

                previousDate
            } else {
                null
            }
        } ?: return null

        val interpolated = MeasurementInterpolator.interpolate(updateReference)

        return Pair(false, interpolated)
    }

    suspend fun calculateGoalValue(
        itemReference: String?, goal: Goal, unit: String?
    ): GoalWithMeasurement? {
        // Both the reference and the unit are required. Otherwise no value is produced.
        return if (itemReference != null && unit != null) {

            val calculationType = try {
                CalculationType.valueOf(itemReference)
            } catch (e: IllegalArgumentException) {
                CalculationType.NONE
            }

            val updateReference =
                (if (calculationType != CalculationType.NONE) {
                    calculatedValuesRepo.calculationsDao.getCalculationByKey(
                        CalculationType.valueOf(itemReference).toString(), unit
                    )
                } else null)
                    ?: return null

            return GoalWithMeasurement(goal, MeasurementInterpolator.interpolate(updateReference))
        } else null
    }

    suspend fun findGoalMeasurement(reference: String?, goal: Goal): GoalWithMeasurement? {
        return if (reference != null) {
            MeasurementRepository.fetchMeasurement(reference)?.let { measurement ->
                GoalWithMeasurement(goal, TrackedMeasurement(measurement))
            }
        } else null
    }

    /**
     * Saves the goal with its trend window start date and schedules its reminders.
     *
     * @param goal The goal to save
     * @param displayName Name shown in the goal's reminders
     */
    fun saveGoalAndReminders(goal: Goal, displayName: String) {
        // The start window is recomputed on every save, replacing any stored trendWindowStartDate.
        val savedGoal = goal.copy(trendWindowStartDate = goal.calculateStartWindow(System.currentTimeMillis()))

        goalsRef()?.childEmptySafe(goal.id)?.setValue(savedGoal)

        listeners.forEach { listener ->
            when (listener) {
                is GoalReminderScheduler -> {
                    val id = savedGoal.id
                    val remindersRepo = listener.goalsRemindersRepo

                    remindersRepo.observeGoalReminder(id)

                    // Spread the reminders over the time left until the goal date.
                    val remaining = savedGoal.dateMillis - System.currentTimeMillis()
                    // Example: with fraction 0.5 and 10 days remaining, the reminder is set 5 days
                    // from now. A goal date in the past gives reminder times in the past.
                    val reminders = listener.reminderFractions.map { fraction ->
                        val time = fraction.toDouble() * remaining + System.currentTimeMillis()
                        GoalReminder(time.toLong(), savedGoal.id, displayName)
                    }

                    reminders.forEach { reminder ->
                        remindersRepo.remindersRef()?.let { ref ->
                            val newRef = ref.push()
                            // The push key is stored inside the reminder itself. It falls back to
                            // an empty key when none is returned.
                            reminder.key = newRef.key ?: ""
                            newRef.setValue(reminder, null)
                            remindersRepo.analytics.logEvent(
                                "goal_reminder_saved",
                                reminder.measurementName,
                                "user_event"
                            )
                        }
                    }
                }
            }
        }
    }
}
