package app.notifications.ui

import com.google.firebase.analytics.ktx.ParametersBuilder

/**
 * A single shared instance, so the dismiss event carries no parameters.
 */
object EmptyDismissEventBuilder : (ParametersBuilder) -> Unit {
  override fun invoke(parameters: ParametersBuilder) {
    // No additional parameters for dismiss event
  }
}
