/*
 * Builds the home tab as one scrolling column fed by HomeViewModel's homeState. The best-practices
 * prompt and, when enabled, the summary sit at the top, with two titled horizontal rows of cards
 * and a trend card below. Taps are passed out through the callbacks; the prompt's buttons and the
 * survey's close also log through analyticsLogger. A survey flow sits on top: when the state asks
 * for it, an alert asks first, and OK swaps the alert for a full-width dialog holding the survey
 * screen.
 */
package summary

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.survey.OnboardingSurveyScreen
import app.core.FirebaseEventLogger
import app.stats.BestPracticesPrompt
import app.summary.HomeViewModel
import app.summary.Summary
import app.summary.SyveVioContent
import app.summary.TrendCard
import app.syvevio.ui.HomeListPlotItem
import com.talsaria.solbero.R
import org.koin.androidx.compose.koinViewModel

/**
 * The home tab: the best-practices prompt, the measurement cards, the total gain/loss card and the
 * calculated-value cards, from HomeViewModel's state. A card tap reports the card's name.
 */
@Composable
fun HomeScreen(
    onBestPracticesClicked: () -> Unit,
    weightClicked: () -> Unit,
    bmiClicked: () -> Unit,
    bodyFatClicked: () -> Unit,
    analyticsLogger: FirebaseEventLogger,
    showSummary: Boolean,
    showBestPractices: Boolean,
    measurementClicked: (String) -> Unit,
    calculationClicked: (String) -> Unit,
    viewModel: HomeViewModel = koinViewModel(),
) {
    val state = viewModel.homeState.value
    // showBestPractices only seeds the remembered flag, so later changes to the parameter are
    // ignored. The dismiss button hides the prompt at once, without waiting for the preference to
    // be read again.
    var bestPracticesVisible by remember { mutableStateOf(showBestPractices) }
    // The context is captured here because the dismiss lambda runs outside composition and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            BestPracticesPrompt(
                okButtonClickListener = {
                    analyticsLogger.logBundleEvent("open_best_practices", "from_prompt")
                    onBestPracticesClicked()
                },
                dismissButtonClickListener = {
                    // The dismiss is remembered in the preference HomeFragment reads, then logged.
                    bestPracticesVisible = false
                    context.getSharedPreferences(context.getString(R.string.preferences_filename), Context.MODE_PRIVATE)
                        .edit().putBoolean("com.talsaria.solbero.show_best_practices", false).apply()
                    analyticsLogger.logEvent("dismiss_best_practices") {}
                },
                showContent = bestPracticesVisible,
                modifier = Modifier.fillMaxWidth().padding(8.dp)
            )
        }
        // The body-composition summary (weight, lean and fat mass, BMI and body fat over the chosen
        // dates) shows when the remote flag is on.
        if (showSummary) {
            item { Summary(weightClicked, bmiClicked, bodyFatClicked, analyticsLogger, Modifier.fillMaxWidth().padding(8.dp)) }
        }
        item { CardsTitle(stringResource(R.string.measurements_string)) }
        // CardsRow serves both rows; only the list and the callback differ. A tap on a measurement
        // card or a calculation card reports that card's name to its callback.
        item { CardsRow(state.measurements, measurementClicked) }
        item { TrendCard(modifier = Modifier.fillMaxWidth().padding(8.dp), trend = state.gainLossUiModel) }
        item { CardsTitle(stringResource(R.string.calculated_values_title)) }
        item { CardsRow(state.calculations, calculationClicked) }
    }
    // After onboarding the home screen asks for the survey; OK shows it, Cancel dismisses the ask.
    var showSurvey by remember { mutableStateOf(false) }
    // OK only flips the local flag, so the alert is hidden by !showSurvey while the survey shows.
    // The view model's flag is cleared through dismissSurveyDialog, which both Cancel and a
    // dismiss request call.
    if (state.showOnboardingSurvey && !showSurvey) {
        AlertDialog(
            onDismissRequest = viewModel::dismissSurveyDialog,
            confirmButton = { TextButton({ showSurvey = true }) { Text(stringResource(R.string.string_ok)) } },
            dismissButton = { TextButton(viewModel::dismissSurveyDialog) { Text(stringResource(R.string.string_cancel)) } },
            title = { Text(stringResource(R.string.survey_prompt_title)) },
            text = { Text(stringResource(R.string.survey_dialog_prompt_text)) },
        )
    }
    if (showSurvey) {
        // usePlatformDefaultWidth = false lets the survey take the full window width. A dismiss
        // request on the dialog closes it without logging; the survey screen's own close logs
        // first.
        Dialog({ showSurvey = false }, DialogProperties(usePlatformDefaultWidth = false)) {
            OnboardingSurveyScreen(onClose = {
                analyticsLogger.logEvent("post_onboard_survey_dismissed") {}
                showSurvey = false
            })
        }
    }
}

@Composable
private fun CardsTitle(title: String) {
    Text(text = title, fontSize = 20.sp, modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp))
}

@Composable
private fun CardsRow(items: List<HomeListPlotItem>, onSelect: (String) -> Unit) {
    LazyRow {
        // Every card gets the same fixed 240 by 140 dp box with 8 dp on each side. onSelect is
        // passed straight through to each card.
        items(items) { item ->
            SyveVioContent(
                item.syveVioUiModel,
                Modifier.padding(horizontal = 8.dp).width(240.dp).height(140.dp),
                onSelect
            )
        }
    }
}
