package app.report

import app.meltato.BodyFatMethod
import app.meltato.Gender

class DoneButtonPressedContinuation(
    private val viewModel: SettingsViewModel
) {
    // Sets up the default measurements needed by the chosen body fat method.
    suspend operator fun invoke() {
        when (viewModel.bodyFatMethod) {
            BodyFatMethod.NAVY -> {
                viewModel.initializeNavy()
            }

            BodyFatMethod.JACKSON -> {
                // JACKSON loads sex-specific caliper sites, so a gender other than MALE or FEMALE sets
                // up nothing.
                when (viewModel.genderRepo.gender) {
                    Gender.MALE -> {
                        viewModel.initializeMaleJackson()
                    }

                    Gender.FEMALE -> {
                        viewModel.initializeFemaleJackson()
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }
}
