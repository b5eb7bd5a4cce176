/*
 * Wraps the onboarding screen as a callable object holding the coroutine scope, resource loader
 * and nav controller, so a navigation route can render it when given its back-stack entry.
 */
package onboarding

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.core.ResourceLoader
import kotlinx.coroutines.CoroutineScope

internal class EntryScreenLambda(
  private val scope: CoroutineScope,
  private val resourceLoader: ResourceLoader,
  private val navController: NavHostController
) {

  @Composable
  operator fun invoke(backStackEntry: NavBackStackEntry) {
    OnboardingScreen(
      scope,
      resourceLoader = resourceLoader,
      navController = navController
    )
  }
}
