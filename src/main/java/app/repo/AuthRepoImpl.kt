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
    private var uid: String = FirebaseAuth.getInstance().f?.uid ?: ""

    init {
        // Subscribe to auth changes from FirebaseManager
        FirebaseManager.addAuthListener { firebaseAuth ->
            Timber.d("Heard auth update: " + firebaseAuth.f?.uid)
            // A null uid is ignored, so getUid keeps the previous uid after sign-out.
            if (firebaseAuth.f?.uid != null && uid != firebaseAuth.f?.uid) {
                uid = firebaseAuth.f?.uid ?: ""
                Timber.d("new user logged in $uid")
            }
        }
    }

    override fun getUid(): String = uid
}
