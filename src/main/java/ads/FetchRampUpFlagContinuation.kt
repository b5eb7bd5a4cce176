package ads

import app.background.RemoteConfigHelper
import app.syvivel.MeasurementRepository2
import com.talsaria.solbero.firebase_data_model.getSnapshotSuspend
import com.talsaria.solbero.firebase_data_model.getValueOrNull
import com.google.firebase.auth.FirebaseAuth

/**
 * Fetches the ad ramp-up flag and, if enabled, checks whether the current user
 * has met the ad threshold.
 */
suspend fun InterstitialAdManager.fetchRampUpFlag() {
    loading = RemoteConfigHelper.getBoolean("should_ramp_up_ads")
    // When ramp-up is off, showing keeps its previous value.
    if (!loading) return
    val user = FirebaseAuth.getInstance().currentUser
    val reference = if (user != null) {
        MeasurementRepository2.getUsersRoot().child(user.uid).child("hasMetAdTreshold")
    } else null
    // Without a signed-in user, the user counts as not having met the threshold.
    if (reference == null) {
        showing = false
        return
    }
    // A missing snapshot or a null value is treated as false.
    showing = reference.getSnapshotSuspend()?.getValueOrNull(Boolean::class.java) ?: false
}
