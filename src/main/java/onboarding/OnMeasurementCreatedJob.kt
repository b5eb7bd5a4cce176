/*
 * Replaces the custom measurement map in the onboarding state and keeps the built-in visibility
 * map by copying.
 */
package onboarding

internal fun OnMeasurementCreatedJob(
    viewModel: OnboardingViewModel,
    customMeasurementMap: Map<String, String>,
) {
    viewModel.measurementVisibility.value =
        viewModel.measurementVisibility.value.copy(
            customMeasurementMap = customMeasurementMap
        )
}
