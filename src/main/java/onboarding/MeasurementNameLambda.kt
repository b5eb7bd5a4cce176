/*
 * Renders one measurement entry's name as plain Text when invoked as a composable.
 */
package onboarding

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class MeasurementNameLambda(
  private val entry: MeasurementEntryUiModel
) {

  @Composable
  operator fun invoke() {
    Text(entry.name)
  }
}
