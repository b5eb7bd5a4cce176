package app.report

import app.meltato.BodyFatMethod

class DoneButtonPressedContinuation(
    private val viewModel: SettingsViewModel
) {
    // Sets up the default measurements needed by the chosen body fat method.
    suspend operator fun invoke() {
        when (viewModel.bodyFatMethod) {
            BodyFatMethod.NAVY -> {
                viewModel.initializeNavy()
            }

            BodyFatMethod.JP3 -> {
                // JP3 loads sex-specific caliper sites, so a gender other than MALE or FEMALE sets
                // up nothing.
                when (viewModel.genderRepo.getGender()) {
                    BiologicalSex.MALE -> {
                        viewModel.initializeMaleJackson()
                    }

                    BiologicalSex.FEMALE -> {
                        viewModel.initializeFemaleJackson()
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }
}
