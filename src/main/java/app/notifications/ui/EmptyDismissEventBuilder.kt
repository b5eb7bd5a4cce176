package app.notifications.ui

/**
 * A single shared instance, so the dismiss event carries no parameters.
 */
object EmptyDismissEventBuilder : (jd.a_2) -> Unit {
  override fun invoke(parameters: jd.a_2) {
    // No additional parameters for dismiss event
  }
}
