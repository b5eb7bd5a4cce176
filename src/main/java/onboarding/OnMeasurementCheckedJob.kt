/*
 * Swaps in a new built-in measurement visibility map and copies the rest of the onboarding state
 * unchanged.
 */
package onboarding

import app.meltato.MeasurementType

internal fun OnMeasurementCheckedJob(
    viewModel: OnboardingViewModel,
    measurementMap: Map<MeasurementType, Boolean>,
) {
    viewModel.measurementVisibility.value =
        viewModel.measurementVisibility.value.copy(
            measurementNameMap = measurementMap
        )
}
