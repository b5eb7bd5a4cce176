/*
 * Renders the summary card: a date-range dropdown, body composition figures and a share button.
 * Summary reads UI state from the view model's summarizer and turns date choices into selections
 * submitted to its dateSelectionRepo. Each callback handed down is wrapped so an analytics event
 * is logged before the action runs. The figures live in a separate ComposeView so
 * ComposeViewCapture can capture them when the user shares.
 */
package app.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.bmi.DateSelectedEventLogger
import app.bmi.NoOpEventLogger
import app.core.AnalyticsLogger
import app.syvevio.ui.TimeRange
import app.capture.ComposeViewCapture
import app.core.DateRangeFactory
import timber.log.Timber
import androidx.compose.material.Text
import app.summary2.BodyMassBreakdown
import app.summary2.HistoryItemRow
import app.summary2.SpectrumUiItem
import app.summary2.SummaryViewModel
import app.stats.DateFilterDropdown
import com.talsaria.solbero.R
import org.koin.androidx.compose.getViewModel

/**
 * The view model defaults to one resolved through Koin's getViewModel, so callers normally pass
 * only the click callbacks and the logger.
 */
@Composable
fun Summary(
    weightClicked: () -> Unit,
    bmiClicked: () -> Unit,
    bodyFatClicked: () -> Unit,
    analyticsLogger: AnalyticsLogger,
    modifier: Modifier = Modifier,
    viewModel: SummaryViewModel = getViewModel()
) {
    // The constant key makes summary_shown log once when Summary enters composition, not on each
    // recomposition; it logs again only after Summary leaves and re-enters.
    LaunchedEffect("summary") {
        analyticsLogger.logEvent("summary_shown", SummaryShownLambda)
    }

    // Runs on every recomposition of Summary.
    Timber.d("Summary composable")
    val state = viewModel.summarizer.uiState
    DateRangeSection(
        state = state,
        onDateOptionSelected = { selectedRange ->
            if (selectedRange != TimeRange.CUSTOM) {
                // CUSTOM is ignored here because custom dates arrive through
                // onCustomDateRangeSelected. Preset ranges are always built with the fixed bounds
                // -1L and Long.MAX_VALUE, so earlier custom dates never carry over into a preset.
                val newDateSelection = DateRangeFactory.createDateSelection(
                    timeRange = selectedRange,
                    startDate = -1L,
                    endDate = Long.MAX_VALUE
                )
                viewModel.summarizer.dateSelectionRepo.submit(newDateSelection)
            }
        },
        onCustomDateRangeSelected = { startDate, endDate ->
            val newDateSelection = DateRangeFactory.createDateSelection(
                timeRange = TimeRange.CUSTOM,
                startDate = startDate,
                endDate = endDate
            )
            viewModel.summarizer.dateSelectionRepo.submit(newDateSelection)
        },
        weightClicked = weightClicked,
        bmiClicked = bmiClicked,
        bodyFatClicked = bodyFatClicked,
        analyticsLogger = analyticsLogger,
        modifier = modifier
    )
}

@Composable
internal fun DateRangeSection(
    state: SummaryUiState,
    onDateOptionSelected: (TimeRange) -> Unit,
    onCustomDateRangeSelected: (Long, Long) -> Unit,
    weightClicked: () -> Unit,
    bmiClicked: () -> Unit,
    bodyFatClicked: () -> Unit,
    analyticsLogger: AnalyticsLogger,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Used both as corner radius and elevation of the card
    val cardDimension = 8.dp

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(cardDimension),
        elevation = cardDimension
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // If the dropdown reports CUSTOM through onItemClicked, DateSelectionHandler still
            // logs it, even though Summary then drops that choice.
            DateFilterDropdown(
                displayDate = state.displayDate,
                onItemClicked = DateSelectionHandler(
                    analyticsLogger = analyticsLogger,
                    onDateSelected = onDateOptionSelected
                ),
                onCustomDateRangeSelected = CustomDateSelectionHandler(
                    analyticsLogger = analyticsLogger,
                    onCustomDateSelected = onCustomDateRangeSelected
                )
            )

            // Card contents are kept in a lambda so the same UI can be handed to setContent on the
            // separate ComposeView.
            val summaryContent: @Composable () -> Unit = {
                BodyCompositionCards(
                    state.weight, state.leanMass, state.fatMass, state.bmi, state.showBmi,
                    state.showBodyFat, state.bodyFat, WeightClickAction(analyticsLogger, weightClicked),
                    BmiClickAction(analyticsLogger, bmiClicked), BodyFatClickAction(analyticsLogger, bodyFatClicked)
                )
            }
            // The content is rendered into its own ComposeView so it can be captured for sharing
            val viewContext = LocalContext.current
            // remember keeps one ComposeView across recompositions, so the view captured for
            // sharing is the one shown on screen.
            val composeView = remember { ComposeView(viewContext) }
            // AndroidView calls its factory only when it first creates the view, so setContent
            // runs once for this ComposeView.
            AndroidView(factory = { composeView.apply { setContent(summaryContent) } })
            // A new capture wrapper is made on each recomposition, but it always wraps the
            // remembered view.
            val viewCapture = ComposeViewCapture(composeView)

            val shareBody = stringResource(id = R.string.share_body)
            // Sharing passes the composition's context, the localized share body and the logger to
            // the capture helper.
            TextButton(
                onClick = { viewCapture.share(context, shareBody, analyticsLogger) },
                content = { Text(stringResource(R.string.share)) }
            )
        }
    }
}

/**
 * Shows weight with lean and fat mass on top, then BMI and body-fat rows only when their flags are
 * set. The Suppress silences the detekt complexity rule.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun BodyCompositionCards(
    weight: SummaryUiItem,
    leanMass: SummaryUiItem,
    fatMass: SummaryUiItem,
    bmi: SpectrumUiItem,
    showBmi: Boolean,
    showBodyFat: Boolean,
    bodyFat: SpectrumUiItem,
    weightClicked: () -> Unit,
    bmiClicked: () -> Unit,
    bodyFatClicked: () -> Unit,
) {
    Surface(color = MaterialTheme.colors.surface) {
        Column {
            BodyMassBreakdown(
                weight = weight,
                leanMass = leanMass,
                fatMass = fatMass,
                onClick = weightClicked,
                modifier = Modifier.padding(vertical = 8.dp)
            )

            // Each shown row gets weight 1f. With both flags on they split the width in half, and
            // with one on it fills the row. With neither on, the row is empty and wraps to zero
            // height.
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.Center
            ) {
                if (showBmi) {
                    HistoryItemRow(item = bmi, itemClicked = bmiClicked, modifier = Modifier.weight(1f))
                }
                if (showBodyFat) HistoryItemRow(
                    item = bodyFat,
                    itemClicked = bodyFatClicked,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

/**
 * Logs summary_date_selected with the chosen range before forwarding it, so the event is recorded
 * even when the receiver ignores the choice.
 */
private fun DateSelectionHandler(
    analyticsLogger: AnalyticsLogger,
    onDateSelected: (TimeRange) -> Unit
): (TimeRange) -> Unit = { timeRange ->
    analyticsLogger.logEvent("summary_date_selected", DateSelectedEventLogger(timeRange))
    onDateSelected(timeRange)
}

/**
 * Logs summary_custom_date_selected with NoOpEventLogger as its parameter builder, then forwards
 * the start and end dates unchanged.
 */
private fun CustomDateSelectionHandler(
    analyticsLogger: AnalyticsLogger,
    onCustomDateSelected: (Long, Long) -> Unit
): (Long, Long) -> Unit = { startDate, endDate ->
    analyticsLogger.logEvent("summary_custom_date_selected", NoOpEventLogger)
    onCustomDateSelected(startDate, endDate)
}
