/*
 * Holds the nav controller and renders MeasurementScreen with it when a navigation route invokes
 * it with a back-stack entry.
 */
package onboarding

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class MeasurementFormLambda(
  private val navController: NavHostController
) {

  @Composable
  operator fun invoke(backStackEntry: NavBackStackEntry) {
    MeasurementScreen(navController)
  }
}
