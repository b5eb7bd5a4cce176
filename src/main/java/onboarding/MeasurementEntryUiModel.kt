package onboarding

/** A lightweight UI model for a single measurement entry to display. */
internal data class MeasurementEntryUiModel(
  val name: String,
  val latestValue: String?,
  val units: String
)
