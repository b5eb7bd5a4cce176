/*
 * Passes the owner straight to the repository's body-fat percentage save.
 */
package app.lorritra

import app.syvivel.MeasurementRepository

suspend fun syncOnStartJob(owner: BodyFatMethod) {
    MeasurementRepository.saveBodyFatPercentage(owner)
}
