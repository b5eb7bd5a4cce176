/*
 * Keeps four composable lambdas as fixed singleton values, each showing one localized string in a
 * Text; two take a RowScope receiver so they can serve as button content.
 */
package onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsaria.solbero.R

internal object OnboardingLambdas {

  val helpButtonComposable: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.help))
  }

  val doneButtonComposable: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.done))
  }

  val valueStringComposable: @Composable () -> Unit = {
    Text(stringResource(R.string.value_string))
  }

  val unitsStringComposable: @Composable () -> Unit = {
    Text(stringResource(R.string.units_string))
  }
}
