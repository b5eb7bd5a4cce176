/*
 * Holds a titled, preformatted amount for display, with its underlying events and whether it
 * counts as a gain.
 */
package app.syvevio.ui

data class GainLossUiModel(val title: String,
                           val amount: String,
                           val events: List<EventUiModel>,
                           val isGain: Boolean
                          ) {
    /**
     * Builds an empty model that defaults to a gain.
     */
    constructor(): this(
        title = "",
        amount = "",
        events = emptyList(),
        isGain = true
    )
}
