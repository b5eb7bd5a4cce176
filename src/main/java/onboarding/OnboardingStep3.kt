/*
 * Draws the third onboarding step as a scrollable, centered column with a body-fat method list and
 * a yes/no toggle for showing total gain or loss. The current choices come in through Step3State.
 * Both callbacks receive the tapped option's label string rather than an enum or boolean, so the
 * caller must turn labels back into state.
 */
package onboarding

import app.core.ResourceLoader
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.stats.OptionList
import app.stats.ToggleGroup
import com.talsaria.solbero.R
import analytics.TrackScreen

@Composable
fun Step3Screen(
    state: Step3State,
    resourceLoader: ResourceLoader,
    onBodyFatSelected: (String) -> Unit,
    onGainLossSelected: (String) -> Unit
) {
    // These labels are indexed by BodyFatMethod ordinal below, so their order must follow the
    // enum's declaration order. An ordinal above 2 would throw.
    val bodyFatOptions = listOf(
        resourceLoader.getString(R.string.navy_select_option),
        resourceLoader.getString(R.string.caliper_select_option),
        resourceLoader.getString(R.string.manual_select_option)
    )
    val gainLossOptions = listOf(
        stringResource(R.string.yes_normal),
        stringResource(R.string.no)
    )
    // The selected label must equal one of gainLossOptions for the toggle to show it, so both are
    // built from the same string resources. True shows the yes label and false shows the no label.
    val selectedGainLoss = when (state.showTotalGainLoss) {
        true -> stringResource(R.string.yes_normal)
        false -> stringResource(R.string.no)
    }

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.string_bodyfatpercentage),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6
        )
        // The current selection is looked up by position, so a state of ordinal 1 highlights the
        // caliper label.
        OptionList(
            options = bodyFatOptions,
            currentSelection = bodyFatOptions[state.bodyFatMethod.ordinal],
            onItemSelected = onBodyFatSelected,
            modifier = Modifier.padding(16.dp)
        )

        Spacer(Modifier.height(56.dp))

        Text(
            text = stringResource(R.string.show_total_gain_loss_title),
            style = MaterialTheme.typography.h6
        )
        Text(
            text = stringResource(R.string.total_gain_loss_short_description),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption
        )

        // A tap sends the yes or no label text to onGainLossSelected, not a boolean.
        ToggleGroup(
            toggleStates = gainLossOptions,
            currentSelection = selectedGainLoss,
            onToggleChange = onGainLossSelected,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
    TrackScreen("onboarding_step3")
}
