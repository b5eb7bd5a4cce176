/*
 * Coroutine body that only calls MeasurementRepository2.updateAdThresholdFlag, with no state of
 * its own.
 */
package app.background

import app.syvivel.MeasurementRepository2

class RemoteConfigFetchCoroutine {
    suspend fun invokeSuspend() {
        MeasurementRepository2.updateAdThresholdFlag()
    }
}
