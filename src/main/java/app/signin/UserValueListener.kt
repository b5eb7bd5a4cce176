/*
 * An r_2 callback with two modes fixed by the constructor. In kind 0 it holds a
 * FourthImportChecker and a Context, logs errors, and routes the user by the snapshot value. In
 * kind 1 it wraps another r_2 and a p_2 and forwards both callbacks.
 */
package app.signin

import ad.c_2
import ad.d_2
import ad.p_2
import ad.r_2
import android.content.Context
import android.content.Intent
import app.logging.Logger
import com.talsaria.solbero.ui.home.HomeActivity
import com.talsaria.solbero.ui.signinout.SignInActivityCompose
import com.talsaria.solbero.ui.signupflow.onboarding.OnboardingActivity

class UserValueListener : r_2 {
    /**
     * The real types of target and argument depend on kind, and each branch casts them. A pair
     * that does not match its kind throws ClassCastException.
     */
    val target: Any?
    val argument: Any?
    val kind: Int

    constructor(checker: FourthImportChecker, context: Context) {
        target = checker
        argument = context
        kind = 0
    }

    /**
     * The listener is stored in target and the query in argument, the reverse of the parameter
     * order.
     */
    constructor(query: p_2, listener: r_2) {
        target = listener
        argument = query
        kind = 1
    }

    override fun onCancelled(databaseError: d_2) {
        // Any kind other than 0 passes the error unchanged to the wrapped listener.
        when (kind) {
            0 -> {
                val exception = databaseError.c()
                val message = databaseError.b

                // Both the exception from c() and the text in b go to Logger.d.
                Logger.d("getCurrentUser:onCancelled %s", exception, message)
                // The checker's logger records a custom event named firebase_error carrying the
                // same message.
                val analyticsTracker = (target as FourthImportChecker).logger
                analyticsTracker.logCustomEvent("firebase_error", message, "error")

            }
            else -> (target as r_2).onCancelled(databaseError)

        }

    }

    override fun onDataChange(dataSnapshot: c_2) {

        // Kind 1 first calls h on the stored p_2 with this listener, then forwards the snapshot to
        // the wrapped r_2.
        when (kind) {
            0 -> {
                // A non-null value is cast to Boolean, so any other type throws. For example, true
                // leads to HomeActivity, while false or null leads to OnboardingActivity.
                if (dataSnapshot.c() != null) {
                    if (dataSnapshot.c() as Boolean) {
                        val u = target as FourthImportChecker
                        val context = argument as Context
                        try {
                            // With any context other than SignInActivityCompose, a true value
                            // starts nothing.
                            val activity: SignInActivityCompose? = context as? SignInActivityCompose
                            if (activity != null) {
                                val intent = Intent(activity, HomeActivity::class.java)
                                activity.startActivity(intent)
                                activity.finish()
                            }
                        } catch (e: ClassCastException) {
                            Logger.log("Import Completed from DashboardActivity")
                        }
                    } else {
                        // Both onboarding branches finish the context only when it is a
                        // SignInActivityCompose.
                        val context = argument as Context
                        val intent = Intent(context, OnboardingActivity::class.java)
                        val configure: Intent.() -> Unit = {}
                        intent.configure()
                        // Starts the activity with a null options Bundle.
                        context.startActivity(intent, null)
                        (context as? SignInActivityCompose)?.finish()
                    }

                } else {

                    // A null snapshot value takes the same onboarding path as false, including
                    // finishing only a SignInActivityCompose context.
                    val context = argument as Context
                    val intent = Intent(context, OnboardingActivity::class.java)
                    val configure: Intent.() -> Unit = {}
                    intent.configure()
                    context.startActivity(intent, null)
                    (context as? SignInActivityCompose)?.finish()
                }

            }
            else -> {

                (argument as p_2).h(this)
                (target as r_2).onDataChange(dataSnapshot)

            }
        }

    }
}
