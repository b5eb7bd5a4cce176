/*
 * Shows the post-onboarding survey driven by SurveyViewModel: the screen collects the survey
 * state, draws the questions under a top bar, then draws at most one dialog chosen from the dialog
 * state. Every tap, edit and dialog answer goes back to a view-model method, and the new state it
 * emits recomposes the screen. SurveyContent holds no state of its own. One private SurveyDialog
 * builder gives the four dialogs their shared shape and button layout.
 */
package app.survey

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.talsaria.solbero.R
import org.koin.androidx.compose.koinViewModel

/**
 * The post-onboarding survey (the compiled OnboardingSurveyDialog, written out): the questions
 * under a top bar with close and save, and the dialog of the survey's dialog state. Once the state
 * says dismissed, onClose runs and nothing is drawn.
 */
@Composable
fun OnboardingSurveyScreen(onClose: () -> Unit, viewModel: SurveyViewModel = koinViewModel()) {
    // Kept for opening the survey page in a custom tab.
    val context = LocalContext.current
    // Each new survey state recomposes the whole screen.
    val state by viewModel.surveyStateFlow.collectAsState()
    // This runs from composition, so onClose fires again on any recomposition while dismissed
    // stays true.
    if (state.dismissed) {
        onClose()
        return
    }
    // Save is enabled only once text is entered, but keyboard Done in the text field calls
    // saveSurvey whether or not Save is enabled.
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(R.string.onboarding_survey_title)) },
            navigationIcon = { IconButton(onClick = viewModel::onCloseClicked) { Icon(Icons.Filled.Close, null) } },
            actions = {
                TextButton(onClick = viewModel::saveSurvey, enabled = state.hasEnteredText) { Text(stringResource(R.string.save)) }
            },
        )
    }) { padding ->
        SurveyContent(Modifier.padding(padding), state.options as List<String>, state.enteredText, viewModel::onTextEntered,
            state.selectedOption, viewModel::onSelectedUpdated, viewModel::saveSurvey)
    }
    // ordinal is the stored state minus one, so a stored 3 (gift-card offer) selects branch 2. A
    // stored 1 (no dialog) gives 0, and 0 (null) gives -1; both fall to else and show no dialog.
    when (SurveySupport.ordinal(state.surveyDialogState)) {
        1 -> DiscardDialog(viewModel::discardClicked, viewModel::onDialogDismissed)
        2 -> ConfirmDialog(viewModel::giftOfferAccepted, viewModel::giftOfferDismissed)
        3 -> OkDialog(viewModel::thankYouOkClicked)
        // Accepting the gift card opens the page where the interview is scheduled.
        4 -> LaunchedEffect(state) {
            // OR-ing in 0xff000000 forces full alpha, so a translucent colour such as 0x80112233
            // becomes 0xff112233.
            CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.chrome_tab_toolbar) or 0xff000000.toInt())
                .setShareState(CustomTabsIntent.SHARE_STATE_ON)
                .setShowTitle(true)
                .build()
                .launchUrl(context, Uri.parse("https://www.survey-host.example/survey"))
            // Lets the view model move past this state; because the effect is keyed on the state,
            // the page is not opened again on recompositions with the same state.
            viewModel.surveyPageShown()
        }
        5 -> InfoDialog(viewModel::thankYouWeWillContactYouOkClicked)
        else -> Unit
    }
}

/**
 * Stateless: the options, the selection and the text all come from the caller, and every change is
 * reported back through the callbacks.
 */
@Composable
fun SurveyContent(
    modifier: Modifier,
    options: List<String>,
    enteredText: TextFieldValue,
    onTextEntered: (TextFieldValue) -> Unit,
    selected: String,
    onSelectedUpdated: (String) -> Unit,
    onDoneClicked: () -> Unit,
) {
    // The summary, the options and the text field scroll together as one column.
    Column(modifier.verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.survey_summary), Modifier.padding(16.dp))
        Divider()
        Text(stringResource(R.string.survey_question_1), Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp))
        // Both the whole row and its radio button select the option. Selection is by string
        // equality, so two equal option strings would both show as selected.
        options.forEach { option ->
            Row(
                Modifier.fillMaxWidth().selectable(option == selected) { onSelectedUpdated(option) }.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = option == selected, onClick = { onSelectedUpdated(option) })
                Text(option)
            }
        }
        Text(stringResource(R.string.survey_open_question), Modifier.padding(16.dp))
        // Fixed at 120dp high; Done on the keyboard calls onDoneClicked.
        OutlinedTextField(
            enteredText, onTextEntered,
            Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp).fillMaxWidth().height(120.dp),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDoneClicked() }),
        )
    }
}

/**
 * Corners at 28 percent of the dialog's size.
 */
private val dialogShape = RoundedCornerShape(28)

/**
 * A null dismiss drops the dismiss button and a null text drops the body. onDismiss serves both
 * the dismiss button and a tap outside or Back.
 */
@Composable
private fun SurveyDialog(onDismiss: () -> Unit, confirm: Int, onConfirm: () -> Unit, dismiss: Int?, title: Int, text: Int?) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { Text(stringResource(confirm)) } },
        dismissButton = dismiss?.let { { TextButton(onDismiss) { Text(stringResource(it)) } } },
        title = { Text(stringResource(title)) },
        text = text?.let { { Text(stringResource(it)) } },
        shape = dialogShape,
    )
}

/** Discard the answers, or go back to them. */
@Composable
fun DiscardDialog(onDiscardClicked: () -> Unit, onDismiss: () -> Unit) =
    SurveyDialog(onDismiss, R.string.discard, onDiscardClicked, R.string.string_cancel, R.string.discard_survey, null)

/** The gift-card offer: OK opens the interview page, not now thanks. Dismissing counts as not now. */
@Composable
fun ConfirmDialog(okClicked: () -> Unit, notNow: () -> Unit) =
    SurveyDialog(notNow, R.string.string_ok, okClicked, R.string.not_now, R.string.want_a_gift_card, R.string.gift_card_explanation)

/** Thank you; dismissing also runs okClicked. */
@Composable
fun OkDialog(okClicked: () -> Unit) =
    SurveyDialog(okClicked, R.string.string_ok, okClicked, null, R.string.thank_you, R.string.thank_you_message)

/**
 * Same layout as OkDialog with a different message; dismissing also runs okClicked.
 */
@Composable
fun InfoDialog(okClicked: () -> Unit) =
    SurveyDialog(okClicked, R.string.string_ok, okClicked, null, R.string.thank_you, R.string.thank_you_we_will_contact_you)
