package app.solbero.sync

import timber.log.Timber
import app.firebase.DataSnapshotList
import app.repo.FirebaseRepo
import com.talsaria.solbero.SolbeRoApplication
import kotlinx.coroutines.launch

class MeasurementsUpdatedListener(
    private val application: SolbeRoApplication,
) : (DataSnapshotList) -> Unit {
    /**
     * The snapshot list is ignored; any measurement update triggers a recheck.
     */
    override fun invoke(it: DataSnapshotList) {
        application.run {
            Timber.d("Measurements Updated - Checking for ad Threshold")
            // Launched on the application scope, so this returns at once and the check outlives
            // the caller.
            coroutineScope.launch {
                FirebaseRepo.updateHasMetAdThreshold()
            }
        }
    }
}
