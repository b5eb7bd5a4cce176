/*
 * Immutable home screen snapshot. The defaults describe an empty, idle screen, and writers replace
 * single fields through copy.
 */
package app.summary

import app.syvevio.ui.GainLossUiModel
import app.syvevio.ui.HomeListPlotItem
import app.reminders4.ReminderSchedule

data class HomeScreenState(
    val measurements: List<HomeListPlotItem> = emptyList(),
    val calculations: List<HomeListPlotItem> = emptyList(),
    val gainLossUiModel: GainLossUiModel? = null,
    val loading: Boolean = false,
    val reminders: List<ReminderSchedule> = emptyList(),
    val showOnboardingSurvey: Boolean = false,
)
