package app.bodyfat.ui

import app.core.AnalyticsLogger

class NavySaveHandler(
    private val analytics: AnalyticsLogger,
    private val viewModel: EnterBodyFatViewModel,
) : (NavyDataEntryModel) -> Unit {
    /**
     * It saves before logging, so if saveNavy throws, no event is logged.
     */
    override fun invoke(data: NavyDataEntryModel) {
        viewModel.saveNavy(data)
        analytics.logEvent("bodyfat_screen_navy_data_saved", NoOpEventLogger)
    }
}
