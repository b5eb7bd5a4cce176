/*
 * Holds the current user's gender and a list of listeners, and writes gender choices to the
 * MaleFemale child. On each auth change to a different non-null uid, it removes the previous
 * user's persistent listener and attaches a new one built with GenderSnapshotHandler. setGender
 * only writes to the database and does not itself change gender or genderFlow.
 */
package app.repo

import app.meltato.Gender

import app.calculation.listenPersistent
import app.core.ResourceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class GenderRepo(
	calculatedValuesRepo:
	CalculatedValuesRepositoryImpl,
	val resourceLoader: ResourceLoader
): UserProfileSource {

    private var currentUid: String? = null

    /**
     * Removes the previous user's gender listener.
     */
    private var stopGenderListener: () -> Unit = {}

	val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

	override var gender: Gender = Gender.FEMALE
		internal set
	/**
	 * Seeded with the default FEMALE; assigning gender does not update this flow by itself.
	 */
	private val _genderFlow = MutableStateFlow(gender)
	override val genderFlow = _genderFlow

	val listeners = mutableListOf<GenderListener>()

	override fun addGenderListener(listener: GenderListener) {
		listeners.add(listener)
	}

	override fun setGender(gender: Gender){ val genderRef = FirebaseRepo.getUserChildRef("MaleFemale")
		genderRef?.setValue(gender.toString())
	}

    init {
        FirebaseRepo.addAuthListener {
            Timber.d("Heard auth update: ${it.currentUser}")
            // Sign-out (null uid) and repeated notifications for the same uid are ignored, so the
            // listener is swapped only on a real user change.
            if (it.currentUser?.uid != null && currentUid != it.currentUser?.uid) {
                Timber.d("new user logged in")

                currentUid = it.currentUser?.uid

                stopGenderListener()
                FirebaseRepo.getUserChildRef("MaleFemale")?.let { ref ->
                    val listener = ref.listenPersistent(GenderSnapshotHandler(this))
                    stopGenderListener = { ref.removeEventListener(listener) }
                }
            }
        }
	}
}
