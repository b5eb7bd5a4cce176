package onboarding

/** A lightweight UI model for a single measurement entry to display. */
data class MeasurementEntryUiModel(
  val name: String,
  val latestValue: String?,
  val units: String
)
