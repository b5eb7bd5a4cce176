/*
 * Builds one scrolling screen that compares the Navy and caliper body-fat methods. It shows a
 * date-range filter, then a section for each method with an optional tappable value row, an
 * optional 200 dp trend chart and help text, and ends with category text, a legend and an OK
 * button. Every click handler is built here from the analytics logger and view model passed in.
 * The value-row handlers are also given showNavyDialog or showCaliperDialog, so the caller owns
 * and reads those dialog flags.
 */
package app.bodyfat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.syvevio.ui.SyveVioUiModel
import app.core.AnalyticsLogger
import app.stats.MetricTrendChart
import app.stats.DateFilterDropdown
import app.summary2.SpectrumUiItem
import calculatedvalues.ui.CalculatedValueItem
import com.talsaria.solbero.R

@Composable
fun BodyFatMethodsContent(
    modifier: Modifier,
    label: String,
    navyBodyFatSpectrum: SpectrumUiItem?,
    navyBodyFatOverSelectedRange: SyveVioUiModel?,
    jacksonBodyFatSpectrum: SpectrumUiItem?,
    jacksonBodyFatOverSelectedRange: SyveVioUiModel?,
    isMale: Boolean,
    analytics: AnalyticsLogger,
    viewModel: EnterBodyFatViewModel,
    showNavyDialog: MutableState<Boolean>,
    showCaliperDialog: MutableState<Boolean>,
    onDismiss: () -> Unit,
) {
    // The whole screen is a single vertically scrolling column, so long help texts push the legend
    // and OK button further down instead of clipping them.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()).fillMaxSize(),
        horizontalAlignment = Alignment.Start,
    ) {
        // Both date handlers share the same analytics logger and view model, and the label is
        // passed straight to the dropdown.
        DateFilterDropdown(label, DateSelectedHandler(analytics, viewModel), CustomDateSelectedHandler(analytics, viewModel))

        Text(
            text = stringResource(R.string.navy_method),
            style = MaterialTheme.typography.h4,
            modifier = Modifier.padding(top = 8.dp),
        )
        // A null spectrum means no tappable row, so the Navy dialog cannot be opened from
        // here. The help text below still shows.
        navyBodyFatSpectrum?.let {
            CalculatedValueItem(
                item = it,
                itemClicked = NavyClickHandler(analytics, showNavyDialog),
            )
        }
        // The chart depends only on the range model, not on the spectrum row above it, so either
        // one can appear without the other. A null model just leaves out the 200 dp chart block.
        if (navyBodyFatOverSelectedRange != null) {
            MetricTrendChart(
                syveVioUiModel = navyBodyFatOverSelectedRange,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .padding(start = 8.dp, top = 16.dp, end = 8.dp),
            )
        }
        Text(
            text = stringResource(R.string.navy_help_body),
            modifier = Modifier.padding(16.dp)
        )
        Divider(
            modifier = Modifier.padding(top = 16.dp),
        )
        Text(
            text = stringResource(R.string.caliper_method),
            style = MaterialTheme.typography.h4,
            modifier = Modifier.padding(top = 16.dp),
        )
        // Same rule as the Navy row: a null caliper spectrum removes the entry point to the
        // caliper dialog.
        jacksonBodyFatSpectrum?.let {
            CalculatedValueItem(
                item = it,
                itemClicked = JacksonClickHandler(analytics, showCaliperDialog),
            )
        }
        // The caliper chart follows the same null rule as the Navy chart.
        if (jacksonBodyFatOverSelectedRange != null) {
            MetricTrendChart(
                syveVioUiModel = jacksonBodyFatOverSelectedRange,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .padding(start = 8.dp, top = 16.dp, end = 8.dp),
            )
        }

        Text(
            text = stringResource(R.string.jackson_pollock_help_body1),
            modifier = Modifier.padding(16.dp)
        )
        Divider(
            modifier = Modifier.padding(top = 16.dp),
        )
        Text(
            text = stringResource(R.string.categories),
            style = MaterialTheme.typography.h6,
            modifier = Modifier.padding(top = 8.dp),
        )
        Text(
            text = stringResource(R.string.bodyfat_categories_explanation),
            modifier = Modifier.padding(16.dp)
        )
        // isMale is passed only to the legend. Nothing else on this screen depends on it.
        SexBodyFatLegend(isMale = isMale)

        // Closing goes through DismissHandler, which is built from the view model and onDismiss,
        // rather than calling onDismiss directly.
        TextButton(onClick = DismissHandler(viewModel, onDismiss)) {
            Text(text = stringResource(android.R.string.ok))
        }
    }
}
