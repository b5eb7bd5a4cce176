package onboarding

import app.meltato.MeasurementType

internal fun OnSelectAllMeasurementsJob(
    viewModel: OnboardingViewModel,
    measurementMap: Map<MeasurementType, Boolean>,
) {
    // Builds a new state, so the custom map resets to empty.
    viewModel.measurementVisibility.value = Step4State(measurementNameMap = measurementMap)
}
