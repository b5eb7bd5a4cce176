/*
 * Stores the signed-in user's goals under the "goals" child in Firebase and marks them as
 * succeeded when the value they track reaches them. On every auth change it records the uid,
 * launches a start-window check and a goal migration, stops the previous user's watchers, then
 * watches both measurement changes and the calculated-values flow. Each change looks up the goals
 * whose "reference" equals the measurement name or the calculation type string, and runs a success
 * check on each one. Saving a goal stamps its trend window start and notifies the registered
 * listeners. The lookup methods turn a name into a stored measurement or a stored calculation so
 * it can be shown as goal progress.
 */
package app.repo

import app.calculation.GoalStatus
import app.calculation.childEmptySafe
import app.calculation.getGoalMigrationMap
import app.calculation.getSnapshotSuspend
import app.calculation.getValueOrNull
import app.calculation.listenToChildChanges
import app.calculation.model.CalculationBase
import app.calculation.model.CalculationStatus
import app.calculation.model.GoalProgress
import app.calculation.model.MeasurementWrapper
import app.calculation.model.StoredCalculation
import com.talsaria.solbero.calculators.CalculationType
import com.talsaria.solbero.firebase_data_model.Goal
import com.talsaria.solbero.firebase_data_model.Measurement
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.Serializable

class GoalsRepo(
    private val calculatedValuesRepo: CalculatedValuesRepositoryImpl,
    measurementsRepo : MeasurementRepo
) {

    /**
     * Only saveGoal notifies these listeners, through onGoalAdded.
     */
    val listeners = ArrayList<GoalListener>()

    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Holds "" while no user is signed in.
     */
    private var userId : String= ""

    /**
     * Fixed when the repo is built; every status check uses this one value.
     */
    private val startTime = System.currentTimeMillis()

    /**
     * Removes the measurement listener and stops the collector of the last auth change.
     */
    private var stopUserListeners: () -> Unit = {}

    init {
        FirebaseRepo.addAuthListener {
            userId = it.currentUser?.uid ?: ""
            Timber.d("Auth update heard, checking for needed goals migration")
            scope.launch {
                // The start-window check and the migration run in separate coroutines, so neither
                // waits for the other and their order is not fixed.
                GoalsStartWindowCheck(this@GoalsRepo).run()
            }
            scope.launch {
                migrateGoals()
            }

        // The previous user's listener and collector stop before this user's start
        stopUserListeners()

        // Re-check the goals that track a measurement whenever that measurement changes
        val measurementsRef = MeasurementRepo.getMeasurementsRef()
        // Each changed measurement child is read as a Measurement. Goals whose reference matches
        // its name are fetched and checked against it. Snapshots that can't be read as a
        // Measurement are skipped.
        val measurementsListener = measurementsRef?.listenToChildChanges { dataSnapshot, _ ->
            dataSnapshot.getValueOrNull(Measurement::class.java)?.let {
                scope.launch {
                    childByReference(it.name)?.getSnapshotSuspend()
                        ?.children
                        ?.mapNotNull { child -> child.getValueOrNull(Goal::class.java) }
                        ?.forEach { goal ->
                            updateGoalSuccessStatus(goal, MeasurementWrapper(it))
                        }
                }
            }
        }

        val collector = scope.launch {
            // userId is the one the auth listener has just set, so each sign-in collects its own.
            calculatedValuesRepo.observeCalculatedValues(userId).collect { ls ->
                Timber.d("Heard changes in calculated values")
                ls.forEach {
                    // The calculation type's string form is the reference value that goals store
                    // for calculated values.
                    val c = it.calculationType.toString()
                        childByReference(c)?.getSnapshotSuspend()
                            ?.children
                            ?.mapNotNull { child -> child.getValueOrNull(Goal::class.java) }
                            ?.forEach { goal ->
                                updateGoalSuccessStatus(goal, it)
                            }
                    }
                }
        }
        // This closure captures this user's listener and collector, so the next auth event can
        // stop exactly these before it starts new ones.
        stopUserListeners = {
            measurementsListener?.let { measurementsRef?.removeEventListener(it) }
            collector.cancel()
        }
        }
    }

    private suspend fun migrateGoals() {

        Timber.d("Started migrating goals")

        // The map's keys are paths relative to the user's node, so a single updateChildren call
        // applies every migrated field at once.
        val goalsUpdateMapping: Map<String, Any?> = MeasurementRepo.getAllMeasurements().getGoalMigrationMap()

        // When there is nothing to migrate, no write is sent.
        if (goalsUpdateMapping.isNotEmpty()) {
            FirebaseRepo.getUserRef2()?.updateChildren(goalsUpdateMapping)
        }

        Timber.d("Migration complete")
    }


    fun saveGoal(
        goalToSave: Goal,
        measurementName: String
    ) {
        // The trend window start is computed from the time of saving, not from any value already
        // held in goalToSave.
        val goal = goalToSave.copy(trendWindowStartDate = goalToSave.calculateStartWindow(System.currentTimeMillis()))

        // If goalsRef() returns null, nothing is written, but the listeners below are still
        // notified.
        goalsRef()
            ?.childEmptySafe(goal.id)
            ?.setValue(goal)

        // Notify every listener
        listeners.forEach {
            it.onGoalAdded(goal, measurementName)
        }
    }

    suspend fun getGoalById(id: String): Goal? {

        // Each step returns null early: when there is no goals reference, or when there is no
        // child for this id.
        val goalsRef = goalsRef() ?: return null

        val appRef = goalsRef.childEmptySafe(id) ?: return null

        return appRef.getSnapshotSuspend()?.getValue(Goal::class.java)
    }


    /**
     * Returns a measurement or a calculation by name.
     *
     * Bool is true for a mesasurement and false for calculation
     */
    suspend fun getMeasurementOrCalculation(measurementName: String, uid: String) : Serializable? {
        val defaultForEnum = CalculationType.NONE

        val wMeasurement = MeasurementRepo.getMeasurementByNameSuspendSimple(measurementName)

        // A stored measurement takes priority, so a name that is also a calculation type resolves
        // as a measurement. The result is a Pair, which is Serializable.
        return if (wMeasurement != null) Pair(true, MeasurementWrapper(wMeasurement))
        else {
            // Measurement is null — is it a calculation?
            val enumValue = try {
                CalculationType.valueOf(measurementName)
            } catch (e: IllegalArgumentException) {
                // Unknown names make valueOf throw, and they fall back to NONE. A literal "NONE"
                // also parses to NONE, so both cases end up returning null.
                defaultForEnum
            }

            // Not a calculation either, return null
            if (enumValue == CalculationType.NONE)
                null
            else {
                // The name has already parsed successfully above, so this second valueOf call
                // cannot throw.
                val cType = CalculationType.valueOf(measurementName)

                val c = calculatedValuesRepo.calculationsDao.getCalculationWithEvents(cType.toString(), uid)

                // Null when no calculation is stored for this uid.
                if (c != null) Pair(false, StoredCalculation.Factory.fromCalculationWithEvents(c)) else null
            }
        }
    }

    /**
     * Returns null when the name is null or when no measurement with that name is stored. It never
     * falls back to looking for a calculation.
     */
    suspend fun getViewableGoalForMeasurement(measurementName: String?, goal: Goal) : GoalProgress? {
        return measurementName?.let {
            val measurement = MeasurementRepo.getMeasurementByNameSuspendSimple(it)
            if (measurement != null) {
                GoalProgress(goal, MeasurementWrapper(measurement))
            } else
                null
        }
    }

    suspend fun getViewableGoalForCalculatedValue(
        calculationName: String?,
        goal: Goal,
        uid: String?,
    ) : GoalProgress? {

        val defaultForEnum = CalculationType.NONE

        // Both the name and the uid are required; if either one is null, the result is null.
        return if (calculationName != null && uid != null) {

            val enumValue = try {
                CalculationType.valueOf(calculationName)
            } catch (e: IllegalArgumentException) {
                defaultForEnum
            }

            // Not a calculation either, return null
            if (enumValue == CalculationType.NONE)
                null
            else {
                val cType = CalculationType.valueOf(calculationName)

                val c = calculatedValuesRepo.calculationsDao.getCalculationWithEvents(cType.toString(), uid)

                c?.let { c1 -> GoalProgress(goal, StoredCalculation.Factory.fromCalculationWithEvents(c1)) }
            }
        } else null
    }

    fun goalsRef(): DatabaseReference? {
        return FirebaseRepo.getUserChildRef("goals")
    }

    /**
     * Selects the goals whose "reference" child equals the given string, which is either a
     * measurement name or a calculation type string.
     */
    fun childByReference(reference : String): Query? {
        return goalsRef()?.orderByChild("reference")?.equalTo(reference)
    }

    // Marks the goal as reached once its progress reports success
    private fun updateGoalSuccessStatus(goal: Goal, calculation: CalculationBase) {
        // Status is measured from startTime, the moment the repo was created, and not from the
        // current time.
        val prog = GoalProgress(goal, calculation).getStatusText(startTime)

        // Only a Success result writes anything. The goal is rewritten with a SUCCESS status and
        // the current time as accomplishedDate.
        if (prog is CalculationStatus.Success) {
            Timber.d("Updating goal Success Status: ${goal.reference}")
            goalsRef()
                ?.childEmptySafe(goal.id)
                ?.setValue(goal.copy(status = GoalStatus.SUCCESS.toString(), accomplishedDate = System.currentTimeMillis()))
        }
    }
}
