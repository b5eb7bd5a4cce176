/*
 * Acts on the view model's current selection. DEFAULT loads defaults, and GENDER calls the female
 * or male handler for the stored profile gender. Any other selection or gender does nothing.
 */
package app.height

suspend fun GenderBranchCoroutine(viewModel: SettingsViewModel) {
        when (viewModel.selection) {
            SettingsViewModel.Selection.DEFAULT -> SettingsViewModel.loadDefaults(viewModel)
            SettingsViewModel.Selection.GENDER -> {
                when (viewModel.profileRepository.gender) {
                    Gender.FEMALE ->  viewModel.onFemaleSelected()
                    Gender.MALE ->  viewModel.onMaleSelected()
                    else -> {}
                }
            }
            else -> {}
        }
    }
