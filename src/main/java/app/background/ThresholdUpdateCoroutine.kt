/*
 * Coroutine body that logs and runs two updates in order: first the ad-threshold flag, then a
 * repair on the PhotoSyncManager held by networkClient.
 */
package app.background

import com.talsaria.solbero.SolbeRoApplication
import com.talsaria.solbero.photos.PhotoSyncManager
import logging.EventLog
import app.syvivel.MeasurementRepository2

class ThresholdUpdateCoroutine(private val application: SolbeRoApplication) {
    suspend fun invokeSuspend() {
        EventLog.getInstance().log("Updates in Coroutine - updateHasMetAdThreshold")
        MeasurementRepository2.updateAdThresholdFlag()

        // Reached only if the first update returns normally, because an exception there skips this
        // step.
        EventLog.getInstance().log("Updates in Coroutine - fixPhotoMemberObfuscation")
        (application.networkClient.value as PhotoSyncManager).fixPhotoMemberObfuscation()
    }
}
