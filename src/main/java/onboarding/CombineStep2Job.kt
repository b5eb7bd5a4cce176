package onboarding

import kotlinx.coroutines.flow.combine

/**
 * Combines the step 2 state flows and collects the result
 */
suspend fun OnboardingViewModel.combineStep2Job() {
    OnboardingViewModel.initializeProfile(this)
    val isMetricFlow = unitsRepo.getIsMetricFlow()
    // Nothing is combined until both snapshot flows exist
    val birthYear = birthYearFlow ?: return
    val height = heightFlow ?: return
    val combined = combine(birthYear, height, isMetricFlow, combineStep2Lambda())
    // collect suspends until the combined flow ends or the scope is cancelled.
    combined.collect(collectStep2Flow())
}
