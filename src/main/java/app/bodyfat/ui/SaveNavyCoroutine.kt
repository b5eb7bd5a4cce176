/*
 * Suspending extension that hands a Navy entry to the view model's saveNavyBodyFatUseCase.
 */
package app.bodyfat.ui

suspend fun EnterBodyFatViewModel.saveNavy(input: NavyDataEntryModel) {
    saveNavyBodyFatUseCase.saveData(input)
}
