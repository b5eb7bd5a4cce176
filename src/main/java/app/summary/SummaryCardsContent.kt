/*
 * Builds the body composition cards from a SummaryUiState, wrapping each card callback so its
 * analytics event is logged before the callback runs.
 */
package app.summary

import app.core.AnalyticsLogger

class SummaryCardsContent(private val uiState: SummaryUiState, private val analytics: AnalyticsLogger, private val onWeightClick: Function0<Unit>, private val onBmiClick: Function0<Unit>, private val onBodyFatClick: Function0<Unit>) : Function2<k0.h_2, Int, Unit> {
    override fun invoke(`$composer`: k0.h_2, `$changed`: Int) {
        // Flags masked by 11 must equal 2 with i() true to take the C() branch; e.g. 3 and 11 = 3,
        // so the cards are built.
        if (`$changed` and 11 != 2 || !`$composer`.i()) {
            BodyCompositionCards(uiState.weight, uiState.leanMass, uiState.fatMass, uiState.bmi, uiState.showBmi, uiState.showBodyFat, uiState.bodyFat, WeightClickAction(analytics, onWeightClick), BmiClickAction(analytics, onBmiClick), BodyFatClickAction(analytics, onBodyFatClick), `$composer`, 2101248)
        } else { `$composer`.C() }
    }
}
