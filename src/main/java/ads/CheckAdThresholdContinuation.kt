package ads

import app.background.RemoteConfigHelper
import app.syvivel.MeasurementRepository2
import com.talsaria.solbero.firebase_data_model.getSnapshotSuspend
import com.talsaria.solbero.firebase_data_model.getValueOrNull
import com.google.firebase.auth.FirebaseAuth

/**
 * Loads the remote ramp-up flag and, if enabled and a Firebase user is signed in,
 * reads the hasMetAdTreshold value from the user's database node.
 */
suspend fun AdThresholdChecker.checkAdThreshold() {
    // When ramp-up is off, this returns before any auth check or database read.
    if (!RemoteConfigHelper.getBoolean("should_ramp_up_ads")) return
    // Without a signed-in user, the chain yields null and the database is never read.
    FirebaseAuth.getInstance().currentUser?.let {
        MeasurementRepository2.getUsersRoot().child(it.uid).child("hasMetAdTreshold")
    }?.let {
        it.getSnapshotSuspend()?.getValueOrNull(Boolean::class.java)
    }
}
