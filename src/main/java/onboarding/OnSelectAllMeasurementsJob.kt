package onboarding

import app.meltato.MeasurementType

internal fun OnSelectAllMeasurementsJob(
    viewModel: OnboardingViewModel,
    measurementMap: Map<MeasurementType, Boolean>,
) {
    // Copies the current state, so the custom map is kept.
    viewModel.measurementVisibility.value =
        viewModel.measurementVisibility.value.copy(measurementNameMap = measurementMap)
}
