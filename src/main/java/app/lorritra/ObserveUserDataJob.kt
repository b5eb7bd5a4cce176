/*
 * Feeds each compacted update of the user's stored calculations into the calculator as it arrives.
 */
package app.lorritra

import app.flow.transform.compactEvents

suspend fun observeUserDataJob(controller: CalculatorController) {
    controller.calculatedValuesRepo.observeCalculations(controller.userId)
        .compactEvents()
        .collect { controller.calculator?.updateFromEvents(it) }
}
