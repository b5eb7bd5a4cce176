/*
 * Snapshot callback that ignores the snapshot's contents and logs. It then launches an
 * ad-threshold recheck in the application scope and returns before that recheck finishes.
 */
package app.solbero.sync

import timber.log.Timber
import com.google.firebase.database.DataSnapshot
import app.repo.FirebaseRepo
import com.talsaria.solbero.SolbeRoApplication
import kotlinx.coroutines.launch

class MeasurementsUpdatedListener(
    private val application: SolbeRoApplication,
) : (DataSnapshot) -> Unit {
    override fun invoke(it: DataSnapshot) {
        application.run {
            Timber.d("Measurements Updated - Checking for ad Threshold")
            applicationScope.launch {
                FirebaseRepo.updateHasMetAdThreshold()
            }
        }
    }
}
