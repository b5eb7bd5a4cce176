/*
 * Moves the pager straight to the onboarding step with zero offset, then hides the progress
 * holder.
 */
package app.lorritra.wizard

import app.ui.hideProgress

internal suspend fun ProgressDismisser.dismiss() {
    pager.moveTo(onboardingStep, 0f)
    hideProgress(progressHolder)
}
