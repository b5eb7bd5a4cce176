/*
 * Decides where a signed-in user goes next by reading a Boolean completion flag stored under the
 * user's uid in Firebase Realtime Database. checkImportStatus reads the flag once with a
 * single-value listener. A true value sends a SignInActivityCompose context to HomeActivity. A
 * false or missing value opens OnboardingActivity. Read errors are logged to Timber and to
 * analytics, and no navigation happens.
 */
package app.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.repo.FirebaseRepo
import app.core.FirebaseEventLogger
import com.talsaria.solbero.ui.home.HomeActivity
import com.talsaria.solbero.ui.signinout.SignInActivityCompose
import com.talsaria.solbero.ui.signupflow.onboarding.OnboardingActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import onboarding.EmptyIntentConfigurator
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber

class ImportStatusChecker {

    /**
     * Resolved lazily through Koin on first use, which happens only when the database read is
     * cancelled.
     */
    private val analytics: FirebaseEventLogger by inject(FirebaseEventLogger::class.java)

    /**
     * Does nothing when no user is signed in or the user reference is null, because the ?. chain
     * stops before any listener is added.
     */
    fun checkImportStatus(context: Context) {
        val currentUser = FirebaseRepo.currentUser
        if (currentUser != null) {
            val userRef = FirebaseRepo.getUserRef2()
            userRef
                ?.child(currentUser.uid)
                ?.child("IsFourthImportComplete")
                ?.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(data: DataSnapshot) {
                        // A missing node counts as not complete, so a user with no stored flag is
                        // sent to onboarding.
                        val importComplete = if (data.value != null) {
                            data.value as Boolean
                        } else {
                            false
                        }

                        if (importComplete) {
                            try {
                                // Only a SignInActivityCompose context is sent to HomeActivity and
                                // finished; with any other context the true branch leaves the
                                // screen as it is.
                                val activity = if (context is SignInActivityCompose) {
                                    context
                                } else {
                                    null
                                }
                                activity?.let {
                                    val intent = Intent(it, HomeActivity::class.java)
                                    it.startActivity(intent)
                                    it.finish()
                                }
                            } catch (e: ClassCastException) {
                                Timber.d("Import Completed from DashboardActivity")
                            }
                        } else {
                            // The false branch starts onboarding from any context, but it finishes
                            // the activity only when that context is the sign-in screen.
                            val intent = Intent(context, OnboardingActivity::class.java)
                            EmptyIntentConfigurator(intent)
                            context.startActivity(intent, null)
                            val activity: Activity? = context as? SignInActivityCompose
                            activity?.finish()
                        }
                    }

                    override fun onCancelled(databaseError: DatabaseError) {
                        Timber.e(
                            databaseError.toException(),
                            "getCurrentUser:onCancelled %s",
                            databaseError.message
                        )

                        // Also records the failure as a firebase_error analytics event carrying
                        // the database message, so cancelled reads are counted as well as logged.
                        analytics.logBundleEvent(
                            "firebase_error",
                            databaseError.message,
                            "error"
                        )
                    }
                })
        }
    }
}
