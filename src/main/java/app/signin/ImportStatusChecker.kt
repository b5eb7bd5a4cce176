package app.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.repo.FirebaseRepo
import app.repo.MeasurementRepo
import app.common.DefaultIntentSetup
import app.core.FirebaseEventLogger
import app.logging.AppLogger
import com.talsaria.solbero.ui.home.HomeActivity
import com.talsaria.solbero.ui.signinout.SignInActivityCompose
import com.talsaria.solbero.ui.signupflow.onboarding.OnboardingActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import org.koin.java.KoinJavaComponent.inject

class ImportStatusChecker {

    private val analytics: FirebaseEventLogger by inject(FirebaseEventLogger::class.java)

    /**
     * Does nothing when no user is signed in. Otherwise it reads the user's import flag and routes
     * either to home or to onboarding.
     */
    fun checkImportStatus(context: Context) {
        val currentUser = FirebaseRepo.getCurrentUser()
        if (currentUser != null) {
            val userRef = FirebaseRepo.getUserRef2()
            MeasurementRepo.getMeasurementsRef()
            userRef
                ?.child(currentUser.uid)
                ?.child("IsFourthImportComplete")
                ?.b(object : ValueEventListener {
                    override fun onDataChange(data: DataSnapshot) {
                        // A missing value counts as not imported, so such users are sent to
                        // onboarding.
                        val importComplete = if (data.d() != null) {
                            data.d() as Boolean
                        } else {
                            false
                        }

                        if (importComplete) {
                            try {
                                // Only a SignInActivityCompose context is navigated and finished.
                                // Any other context leaves the current screen as it is.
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
                                AppLogger.log("Import Completed from DashboardActivity")
                            }
                        } else {
                            val intent = Intent(context, OnboardingActivity::class.java)
                            DefaultIntentSetup(intent)
                            context.startActivity(intent, null)
                            val activity: Activity? = context as SignInActivityCompose?
                            activity?.finish()
                        }
                    }

                    // Read failures are logged and reported to analytics, and no navigation
                    // happens.
                    override fun onCancelled(databaseError: DatabaseError) {
                        AppLogger.instance.error(
                            "getCurrentUser:onCancelled %s",
                            databaseError.toException(),
                            databaseError.message
                        )

                        analytics.logEvent(
                            "firebase_error",
                            databaseError.message,
                            "error"
                        )
                    }
                })
        }
    }
}
