/*
 * Renders the first onboarding page from a Step1State: a units toggle and a gender toggle, each a
 * two-option segmented button with a caption below, in a centered scrolling column. Selections
 * reach the callbacks as the tapped option's localized label, not a boolean or enum, so callers
 * must compare them with the same string resources. The page is also tracked under the
 * onboarding_step1 screen name.
 */
package onboarding

import analytics.TrackScreen
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.meltato.Gender
import com.talsaria.solbero.R
import components.SimpleSegmentedButton

@Composable
fun Step1Content(
  state: Step1State,
  onUnitsSelected: (String) -> Unit,
  onMaleFemaleSelected: (String) -> Unit
) {
  Column(modifier = Modifier
    .verticalScroll(rememberScrollState()),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    val metricUnit = stringResource(R.string.metric)
    val imperialUnit = stringResource(R.string.imperial)
    // The labels are looked up once here, so the selected value, the options and the string passed
    // to the callback are all the same text.
    SimpleSegmentedButton(
      selected = if (state.isMetric) metricUnit else imperialUnit,
      options = listOf(metricUnit, imperialUnit),
      onSelectionChange = onUnitsSelected
    )

    // The caption joins unit-abbreviation resources with commas: two for metric and three for
    // imperial.
    val metricUnitsText = "${stringResource(R.string.string_cm)}, ${stringResource(R.string.string_kg)}"
    val imperialUnitsText =
      "${stringResource(R.string.string_ft)}, ${stringResource(R.string.string_in)}, ${stringResource(R.string.string_lbs)}"
    Text(
      text = if (state.isMetric) metricUnitsText else imperialUnitsText,
      modifier = Modifier.padding(top = 4.dp),
      style = MaterialTheme.typography.caption
    )

    val genderText_male = stringResource(R.string.male_string)
    val genderText_female = stringResource(R.string.female_string)
    // Any gender other than MALE, including the FEMALE default, shows the female option as
    // selected.
    SimpleSegmentedButton(
      selected = if (state.gender == Gender.MALE) genderText_male else genderText_female,
      options = listOf(genderText_male, genderText_female),
      modifier = Modifier.padding(top = 48.dp),
      onSelectionChange = onMaleFemaleSelected
    )

    Text(
      text = stringResource(R.string.gender_is_required_to_estimate_body_fat),
      modifier = Modifier.padding(top = 4.dp),
      style = MaterialTheme.typography.caption
    )
  }
  TrackScreen("onboarding_step1")
}
