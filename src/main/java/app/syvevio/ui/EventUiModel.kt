/*
 * Holds one reading for display: a timestamp paired with its numeric value.
 */
package app.syvevio.ui

data class EventUiModel(
    val timeStamp: Long,
    val value: Float
)
