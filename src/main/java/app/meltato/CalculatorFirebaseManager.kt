/*
 * Keeps a VelneRixModel in step with the signed-in user's data in Firebase and the
 * calculated-values repository, and saves what the model reports back. The auth listener
 * registered in init acts on a change of uid. It stops the old flow collection, runs and clears
 * the stored listener removers, builds a fresh model, then attaches listeners for energy
 * expenditure, birth year, body-fat method, measurements and calculated values, all feeding the
 * model through velneRixModel. Calls to the MeasurementListener methods go the other way: positive
 * energy values are written to Firebase, and calculations become Calculation and Event rows saved
 * under writeLock.
 */
package app.meltato

import app.calculation.getValueOrNull
import app.calculation.listen
import app.calculation.listenPersistent
import app.calculation.listenToChildChanges
import app.calculation.model.StoredCalculation
import app.db.query.Calculation
import app.db.query.Event
import app.db.query.CalculationWithEvents
import app.plot.data.TimeConstants
import timber.log.Timber
import app.repo.CalculatedValuesRepositoryImpl
import app.repo.FirebaseRepo
import app.repo.MeasurementRepo
import app.repo.UserProfileSource
import util.isValidValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Owns the body-stats model for the signed-in user. A new model and new listeners are set up each
 * time the signed-in user changes, and the previous user's listeners are removed.
 */
class CalculatorFirebaseManager(val calculatedValuesRepo: CalculatedValuesRepositoryImpl, val measurementsRepo: MeasurementRepo, private val genderRepo: UserProfileSource): MeasurementListener{

    /**
     * Shared by every coroutine started here: the ordered writes, the per-user loading, the flow
     * collection and the body-fat measurement creation.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    // Each write replaces the stored events of its calculation: the lock (first come, first served) is asked for
    // on the caller's thread, so the writes land in the order they were made.
    private val writeLock = Mutex()

    /**
     * Also acts as a marker: it is null only until the first user's collection starts, which
     * limits the GenderListener to a single registration. Cancelling it does not set it back to
     * null.
     */
    private var gainLossJob: Job? = null

    // Removes the database listeners attached for the signed-in user; run when another user signs in.
    private val userListenerRemovers = CopyOnWriteArrayList<() -> Unit>()

    /**
     * Blank until the first sign-in, and onCalculatedValueUpdated drops writes while it is blank.
     * A sign-out does not reset it, because the auth listener only acts on a non-null uid.
     */
    var userId = ""
    /**
     * Null until the first user signs in, so every callback reaches it through a safe call and
     * does nothing before then.
     */
    var velneRixModel: VelneRixModel? = null

    /**
     * Null, zero and negative values are not written, so the stored daily energy expenditure keeps
     * its last positive value.
     */
    override fun onValueChanged(value: Float?) {
        if (value != null && value > 0f)
            FirebaseRepo.getDailyEnergyExpenditureRef()?.setValue(value)
    }

    override fun onCalculatedValueUpdated(calculation: StoredCalculation) {
     if(calculation != null) {
     // With a free lock, the body runs on the caller's thread until its first suspension point
     // before launch returns.
     scope.launch(start = CoroutineStart.UNDISPATCHED) { writeLock.withLock {

         Timber.d("Received onUpdatedCalculatedValue ${calculation.name}. userId = $userId")

         if (userId.isNotBlank()) {
             Timber.d("Updating calculated value: ${calculation.name}")

             // The calculation type is stored in its string form.
             val storedCalc = Calculation(calculation.name, userId, calculation.note, calculation.calculationType.toString())

             storedCalc.lastUpdated = calculation.lastEventMillis

             val eventList = mutableListOf<Event>()

             for (pair in calculation.eventList) {
                 val value = pair.value
                 // Entries that fail isValidValue are dropped, so a calculation with no valid
                 // values is saved with an empty event list.
                 if(value.isValidValue()) {
                     // Every event row gets the same lastEventMillis, alongside its own key and
                     // value.
                     val event = Event(calculation.lastEventMillis, pair.key, pair.value)
                     eventList.add(event)
                 }
             }

             // userId is read when the locked body runs, not when the callback arrived.
             calculatedValuesRepo.updateCalculationWithEvents(CalculationWithEvents(storedCalc, eventList), userId)
         }
     } }
    }
    }

    init {

        FirebaseRepo.addAuthListener { firebaseAuth ->
                Timber.d("Heard auth update: ${firebaseAuth.currentUser}")
                    // Only a non-null uid that differs from the current one counts. Repeated
                    // callbacks for the same user, and sign-outs, leave the model and listeners in
                    // place.
                    if (firebaseAuth.currentUser?.uid != null) {
                        if(userId != firebaseAuth.currentUser?.uid) {
                            Timber.d("new user logged in")
                            userId = firebaseAuth.currentUser?.uid ?: ""
                            Timber.d("Initializing Calculator $userId")

                            // The previous user's calculated-value collection must stop, so its
                            // emissions cannot reach the new model.
                            gainLossJob?.cancel()
                            // So must the previous user's database listeners.
                            userListenerRemovers.forEach { it() }
                            userListenerRemovers.clear()

                            // Listeners below read velneRixModel when they fire rather than
                            // capturing it, so they always update the current model.
                            velneRixModel = VelneRixModel(this)

                            FirebaseRepo.getDailyEnergyExpenditureRef()?.let {
                                // A missing value reaches the model as 0f rather than null.
                                it.listen { snapshot ->
                                    val value = snapshot.getValueOrNull(Float::class.java) ?: 0f
                                    velneRixModel?.let { model ->
                                        model.listener.onValueChanged(value)
                                    }
                                }
                            }

                            // The gender the repository already holds seeds the new model;
                            // GenderListener applies later changes.
                            velneRixModel?.let{
                                it.gender = genderRepo.gender
                                it.updateBodyFatNavy()
                            }

                            // One listener serves every user: it reads velneRixModel when it fires.
                            if (gainLossJob == null) genderRepo.addGenderListener(GenderListener(this))

                            FirebaseRepo.getUserRef2()?.child("birthYear")?.let { ref ->

                                    val listener = ref.listenPersistent {
                                        // A missing birth year leaves age null, and the model is
                                        // still recalculated with that null age.
                                        val birthYear = it.value as Long?
                                        var age: Int? = null

                                        if (birthYear != null) {
                                            // Whole 365-day years since 1 January of the birth year
                                            val now = Calendar.getInstance().timeInMillis
                                            val startOfBirthYear = Calendar.getInstance()
                                            startOfBirthYear.set(Calendar.YEAR, birthYear.toInt())
                                            // Each field is set to its calendar minimum, giving
                                            // midnight on 1 January in the default time zone.
                                            startOfBirthYear.set(Calendar.MONTH, startOfBirthYear.getMinimum(Calendar.MONTH))
                                            startOfBirthYear.set(Calendar.DAY_OF_MONTH, startOfBirthYear.getMinimum(Calendar.DAY_OF_MONTH))
                                            startOfBirthYear.set(Calendar.HOUR_OF_DAY, startOfBirthYear.getMinimum(Calendar.HOUR_OF_DAY))
                                            startOfBirthYear.set(Calendar.MINUTE, startOfBirthYear.getMinimum(Calendar.MINUTE))
                                            startOfBirthYear.set(Calendar.SECOND, startOfBirthYear.getMinimum(Calendar.SECOND))
                                            startOfBirthYear.set(Calendar.MILLISECOND, startOfBirthYear.getMinimum(Calendar.MILLISECOND))
                                            // YEAR_MILLIS is 365 days. For example, 10,000 days
                                            // elapsed gives 27. Leap days are not counted.
                                            age = ((now - startOfBirthYear.timeInMillis) / TimeConstants.YEAR_MILLIS).toInt()
                                        }

                                        velneRixModel?.let{
                                            it.age = age
                                            it.updateBodyFatCaliper()
                                        }
                                    }
                                    // Stored so the next user change detaches this listener.
                                    userListenerRemovers += { ref.removeEventListener(listener) }
                            }

                            // initializeCalculatedValues finishes before the body-fat method
                            // listener is attached and before the stored calculations are loaded.
                            scope.launch {
                                calculatedValuesRepo.initializeCalculatedValues(userId)

                                FirebaseRepo.getUserRef2()?.child("BodyFatCalcMethod")?.let { ref ->
                                    val listener = ref.listenPersistent { snapshot ->
                                        val savedMethod = (snapshot.value as? String)
                                        if (savedMethod != null) {
                                            velneRixModel?.let{
                                                // valueOf needs the stored string to match a
                                                // BodyFatMethod constant name exactly.
                                                it.bodyFatMethod = BodyFatMethod.valueOf(savedMethod)
                                                it.updateBodyFatByMethod()
                                            }
                                            val method = BodyFatMethod.valueOf(savedMethod)
                                            // Launched on its own, so the listener callback does
                                            // not wait for the measurement to be created.
                                            scope.launch {
                                                MeasurementRepo.createBodyFatMeasurementIfItDoesNotExist(method)
                                            }
                                        }
                                    }
                                    userListenerRemovers += { ref.removeEventListener(listener) }
                                }

                                // Stored calculations are applied before measurements. A null
                                // result skips them, and the measurements are still applied.
                                val calculatedEvents = calculatedValuesRepo.loadCalculations(userId)
                                if (calculatedEvents != null)
                                    velneRixModel?.updateFromEvents(calculatedEvents)

                                val measurementEvents = measurementsRepo.getAllMeasurementWrappers()
                                velneRixModel?.updateFromEvents(measurementEvents)
                            }

                            // Each changed measurement child is converted and applied by itself;
                            // children that do not convert are skipped.
                            measurementsRepo.getMeasurementsRef()?.let { ref ->
                                val listener = ref.listenToChildChanges { snapshot, _ ->
                                    val measurement = with(measurementsRepo) { snapshot.toMeasurementWrapper() }
                                    if(measurement != null)
                                        velneRixModel?.updateFromEvents(listOf(measurement))
                                }
                                userListenerRemovers += { ref.removeEventListener(listener) }
                            }

                            // Each emission of the flow is applied to whatever model is current
                            // when it arrives.
                            gainLossJob = scope.launch {
                                calculatedValuesRepo.observeCalculatedValues(userId).collect { calculatedValues ->
                                    velneRixModel?.updateFromEvents(calculatedValues)
                                }
                            }

                            // Only measurements whose index is 0 or more reach SnapshotHandler.
                            // The remover detaches the listener from this query.
                            MeasurementRepo.getMeasurementsRef()?.orderByChild("index")?.startAt(0.0)?.let {
                                val listener = it.listenPersistent(SnapshotHandler(this))
                                userListenerRemovers += { it.removeEventListener(listener) }
                            }

                            }
                        }
        }

        // Remove calculated values stored in Firebase
        FirebaseRepo.getUserChildRef("calculatedValues")?.setValue(null)
    }

}
