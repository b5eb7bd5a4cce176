/*
 * Prepares the screen for linking an anonymous user by checking Google Play Services and network
 * connectivity, warning with toasts when either is missing, then setting the Compose content from
 * LinkAnonUserComposables. None of the checks returns early, so setContent runs in every case,
 * even after finish() on a device that is not supported.
 */
package com.talsaria.solbero.ui.signinout

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.talsaria.solbero.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import timber.log.Timber
import signin.LinkAnonUserComposables

class LinkAnonUserActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        val playServicesAvailable = resultCode == ConnectionResult.SUCCESS
        if (!playServicesAvailable) {
            // A user-resolvable result shows the platform's error dialog, with 9000 as the request
            // code; any other failure only logs and finishes the activity.
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                val dialog = googleApiAvailability.getErrorDialog(this, resultCode, 9000)
                dialog!!.show()
            } else {
                Timber.d("This device is not supported")
                finish()
            }
        }

        // This runs after either branch above, so the user sees this toast alongside the dialog or
        // while the activity is closing.
        if (!playServicesAvailable) {
            Toast.makeText(
                this,
                "Google Play Services is required to login to this application.",
                Toast.LENGTH_LONG
            ).show()
        }

        val application = application
        val cm = application
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // A null active network counts as offline, while a network that is still connecting counts
        // as connected, so no warning is shown during that time.
        val isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting

        if (!isConnected) {
            Toast.makeText(
                application,
                application.getString(R.string.string_warn_no_internet),
                Toast.LENGTH_LONG
            ).show()
        }

        // The content is set whatever the results of the checks above, which only warn.
        setContent(content = LinkAnonUserComposables.content)

    }
}
