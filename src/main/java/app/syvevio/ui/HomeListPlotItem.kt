package app.syvevio.ui

/**
 * Wraps a single SyveVioUiModel as one home list plot entry.
 */
data class HomeListPlotItem(
    val syveVioUiModel: SyveVioUiModel
)
