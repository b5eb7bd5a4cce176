/*
 * Renders the negative-feedback form in Compose and connects it to a view model.
 * NegativeFeedbackScreen collects the view model's uiState and passes FeedbackForm the current
 * NegativeFeedbackState, plus one callback per control. Each callback writes a copied state back
 * to uiState, which recomposes the screen. FeedbackForm lays out four FeedbackSwitchRow toggles, a
 * free-text field and a send button. The switches and the text field keep their own remembered
 * state, seeded from the first state they see. FeedbackTopBar is a standalone app bar with a back
 * button.
 */
package app.firestore.listeners

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsaria.solbero.R

@Composable
fun NegativeFeedbackScreen(
    negativeFeedbackViewModel: FeedbackViewModel,
    onFinished: () -> Unit
) {
    // The screen recomposes whenever uiState emits. While the value is null nothing is drawn,
    // because the early return skips FeedbackForm.
    val feedback = negativeFeedbackViewModel.uiState.collectAsState().value ?: return
    // Each callback reads currentState() when it runs rather than using the captured feedback, so
    // it copies the newest state and changes only its own field. An analytics event is logged only
    // when a switch turns on, never when it turns off, and text edits log nothing.
    FeedbackForm(
        negativeFeedbackState = feedback,
        adsCheckToggled = { checked ->
            negativeFeedbackViewModel.uiState.value =
                negativeFeedbackViewModel.currentState().copy(adsChecked = checked)
            if (checked) negativeFeedbackViewModel.analyticsHelper.logEvent("feedback_ads") {}
        },
        featureCheckToggled = { checked ->
            negativeFeedbackViewModel.uiState.value =
                negativeFeedbackViewModel.currentState().copy(featureChecked = checked)
            if (checked) negativeFeedbackViewModel.analyticsHelper.logEvent("feedback_feature") {}
        },
        purchaseCheckToggled = { checked ->
            negativeFeedbackViewModel.uiState.value =
                negativeFeedbackViewModel.currentState().copy(purchaseChecked = checked)
            if (checked) negativeFeedbackViewModel.analyticsHelper.logEvent("feedback_purchase") {}
        },
        bugsCheckToggled = { checked ->
            negativeFeedbackViewModel.uiState.value =
                negativeFeedbackViewModel.currentState().copy(bugsChecked = checked)
            if (checked) negativeFeedbackViewModel.analyticsHelper.logEvent("feedback_bugs") {}
        },
        otherTextUpdate = { text ->
            negativeFeedbackViewModel.uiState.value =
                negativeFeedbackViewModel.currentState().copy(otherText = text)
        },
        onFinished = onFinished
    )
}

@Composable
fun FeedbackForm(
    negativeFeedbackState: NegativeFeedbackState,
    adsCheckToggled: (Boolean) -> Unit,
    featureCheckToggled: (Boolean) -> Unit,
    purchaseCheckToggled: (Boolean) -> Unit,
    bugsCheckToggled: (Boolean) -> Unit,
    otherTextUpdate: (String) -> Unit,
    onFinished: () -> Unit
) {
    // The rows appear in a fixed order: ads, features, price, bugs. Each is bound to the matching
    // flag and callback; for example, the price row drives purchaseChecked.
    Column(modifier = Modifier.padding(16.dp)) {
        FeedbackSwitchRow(
            stringResource(id = R.string.feedback_ads),
            negativeFeedbackState.adsChecked, adsCheckToggled
        )
        FeedbackSwitchRow(
            stringResource(id = R.string.feedback_features),
            negativeFeedbackState.featureChecked, featureCheckToggled
        )
        FeedbackSwitchRow(
            stringResource(id = R.string.feedback_price),
            negativeFeedbackState.purchaseChecked, purchaseCheckToggled)
        FeedbackSwitchRow(
            stringResource(id = R.string.feedback_bugs),
            negativeFeedbackState.bugsChecked, bugsCheckToggled)

        Text(
            "Other",
            modifier = Modifier.padding(8.dp),
        )
        // The field keeps its own value; edits are forwarded as plain text
        val otherTextState = remember {
            // This is seeded once from otherText. Because remember has no key, later changes to
            // otherText from the view model do not reach the field.
            mutableStateOf(TextFieldValue(negativeFeedbackState.otherText))
        }
        // The local TextFieldValue is updated so the field shows the edit at once. The view model
        // receives only the plain text, not the cursor or selection.
        OutlinedTextField(
            value = otherTextState.value,
            onValueChange = {
                otherTextState.value = it
                otherTextUpdate(it.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp)
        )
        // The button only invokes onFinished. This form does not read or pass on the state when it
        // is clicked.
        Button(
            onClick = onFinished,
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.End),
        ) {
            Text("Send feedback")
        }
    }
}

/**
 * Draws a label on the left and a switch on the right, pushed apart by SpaceBetween and both
 * centred vertically.
 */
@Composable
fun FeedbackSwitchRow(
    text: String, checked: Boolean, onSwitchToggled: (Boolean) -> Unit
) {
    // The switch keeps its own state, seeded from [checked] on first composition
    val checkboxState = remember { mutableStateOf(checked) }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text,
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.CenterVertically)
        )
        // The caller's callback runs before the local state changes, so the caller sees the new
        // value first. The switch then redraws from its own state, not from the checked argument.
        Switch(
            checked = checkboxState.value,
            onCheckedChange = {
                onSwitchToggled(it)
                checkboxState.value = it
            },
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.CenterVertically)
        )
    }
}

/**
 * The back arrow calls onBackPressed. Colour and elevation default to the theme's primarySurface
 * and the standard app bar elevation.
 */
@Composable
fun FeedbackTopBar(
    topAppBarText: String,
    onBackPressed: () -> Unit,
    containerColor: Color = MaterialTheme.colors.primarySurface,
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) =
    TopAppBar(
        title = { Text(text = topAppBarText) },
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                Icon(
                    painter = painterResource(id = R.drawable.action_back_light),
                    contentDescription = stringResource(id = R.string.back)
                )
            }
        },
        backgroundColor = containerColor,
        elevation = elevation,
    )
