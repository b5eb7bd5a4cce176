package app.repo

import timber.log.Timber
import com.google.firebase.auth.FirebaseAuth

/**
 * Implementation of AuthRepository.
 */
class AuthRepoImpl : AuthRepository {
    /**
     * Empty string when no user is signed in at construction.
     */
    private var uid: String = FirebaseAuth.getInstance().currentUser?.uid ?: ""

    init {
        // Subscribe to auth changes from FirebaseManager
        FirebaseRepo.addAuthListener { firebaseAuth ->
            Timber.d("Heard auth update: " + firebaseAuth.currentUser?.uid)
            // A null uid resets getUid to an empty string after sign-out.
            if (uid != (firebaseAuth.currentUser?.uid ?: "")) {
                uid = firebaseAuth.currentUser?.uid ?: ""
                Timber.d("new user logged in $uid")
            }
        }
    }

    override val userId: String get() = uid
}
