/*
 * Suspending extension that hands a Jackson entry to the view model's saveJacksonBodyFatUseCase.
 */
package app.bodyfat.ui

suspend fun EnterBodyFatViewModel.saveJackson(input: JacksonDataEntryModel) {
    saveJacksonBodyFatUseCase.saveData(input)
}
