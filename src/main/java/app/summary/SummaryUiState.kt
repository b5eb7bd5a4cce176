/*
 * Immutable state for the summary cards; every field has a default, so SummaryUiState() gives
 * empty entries, an empty list, an empty date and both BMI and body-fat shown.
 */
package app.summary

import app.summary2.SpectrumUiItem

data class SummaryUiState(
    val weight: SummaryUiItem = SummaryUiItem("", ""),
    val leanMass: SummaryUiItem = SummaryUiItem("", ""),
    val fatMass: SummaryUiItem = SummaryUiItem("", ""),
    val bmi: SpectrumUiItem = SpectrumUiItem("", "", "", 0.0, ""),
    val bodyFat: SpectrumUiItem = SpectrumUiItem("", "", "", 0.0, ""),
    val items: List<SummaryUiItem> = emptyList(),
    val displayDate: String = "",
    val showBmi: Boolean = true,
    val showBodyFat: Boolean = true,
)
