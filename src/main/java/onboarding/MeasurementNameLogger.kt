/*
 * Analytics parameter block that adds the given measurement's name as the measurement_name event
 * parameter.
 */
package onboarding

import com.google.firebase.analytics.ktx.ParametersBuilder

class MeasurementNameLogger(
    private val measurement: MeasurementEntryUiModel,
) : (ParametersBuilder) -> Unit {
    override operator fun invoke(params: ParametersBuilder) {
        params.param("measurement_name", measurement.name)
    }
}
