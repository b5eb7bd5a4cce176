/*
 * Draws the screen for creating or editing a goal with Jetpack Compose. AddEditGoalScreen reads
 * the view model's uiState and builds a callback that turns the target date on or off, then passes
 * both to EditGoalContent. EditGoalContent lays out the top bar, a completion banner and
 * EditGoalBody. The body holds the numeric target field, the latest value, the projected date, the
 * target date section and the confirm button. Each dialog is shown while a boolean held with
 * remember in the composable that owns it is true, and it is hidden again through its dismiss
 * callback.
 */
package app.goal.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.talsaria.solbero.R
import java.text.DateFormat
import java.util.Date
import app.calculation.model.GoalProgress
import app.core.AnalyticsLogger
import app.notifications.ui.PermissionComposables.NotificationPermissionScreen
import androidx.compose.foundation.clickable
import timber.log.Timber

// Taken once when the file is loaded; used as the start time of the target date section and the chart.
val startTimeMillis = System.currentTimeMillis()

@Composable
fun AddEditGoalScreen(
    addEditGoalViewModel: AddEditGoalViewModel,
    editListener: (String) -> Unit,
    onBackPressed: () -> Unit,
    okPressed: () -> Unit,
    onDatePressed: () -> Unit,
    onDeleteRequest: () -> Unit,
    onCreateNewGoalRequest: () -> Unit,
    analyticsLogger: AnalyticsLogger,
) {
    // This is composed before the state is read, so it appears even while uiState is still null.
    NotificationPermissionScreen(analyticsLogger)

    // A null state ends composition here, so nothing below the permission screen is drawn until
    // the view model publishes a state.
    val editGoalState = addEditGoalViewModel.uiState.collectAsState().value ?: return
    // Rebuilds the current goal with or without a target date and publishes it back to the view
    // model. When currentGoal is null, toggling does nothing.
    val onTargetDateToggled: (Boolean) -> Unit = { enabled ->
        addEditGoalViewModel.currentGoal?.let { currentGoal ->
            val updated = if (enabled) {
                // Turning the date on uses the date already held in goalDateMillis rather than
                // asking for a new one.
                currentGoal.withDate(addEditGoalViewModel.goalDateMillis)
            } else {
                // Turning the date off keeps the goal and its event list but sets dateMillis to
                // -1L.
                GoalProgress(currentGoal.goal.copy(dateMillis = -1L), currentGoal.eventList)
            }
            addEditGoalViewModel.publishState(updated)
        }
    }
    EditGoalContent(
        editGoalState = editGoalState,
        editListener = editListener,
        onBackPressed = onBackPressed,
        okPressed = okPressed,
        onDatePressed = onDatePressed,
        onTargetDateToggled = onTargetDateToggled,
        onDeleteRequest = onDeleteRequest,
        onCreateNewGoalRequest = onCreateNewGoalRequest,
    )
}

@Composable
internal fun EditGoalContent(
    editGoalState: EditGoalState,
    editListener: (String) -> Unit,
    onBackPressed: () -> Unit,
    okPressed: () -> Unit,
    onDatePressed: () -> Unit,
    onTargetDateToggled: (Boolean) -> Unit,
    onDeleteRequest: () -> Unit,
    onCreateNewGoalRequest: () -> Unit,
) {
    // These flags are held with remember, so they survive recomposition but are rebuilt as false
    // when this composable leaves the composition.
    var showDeleteDialog by remember { mutableStateOf(false) }
    var showInfoDialog by remember { mutableStateOf(false) }

    Surface {
        Column {
            EditGoalTopBar(
                title = editGoalState.measurementName,
                onBackPressed = onBackPressed,
                onDeletePressed = { showDeleteDialog = true },
                onInfoPressed = { showInfoDialog = true },
            )
            // The banner is added above the body rather than replacing it, so a completed goal
            // still shows its fields.
            if (editGoalState.isSuccess) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.goal_complete),
                        modifier = Modifier.padding(top = 16.dp),
                        style = MaterialTheme.typography.body1,
                    )
                    Button(
                        onClick = onCreateNewGoalRequest,
                        modifier = Modifier.padding(top = 16.dp),
                    ) {
                        Text(
                            text = stringResource(R.string.create_goal)
                        )
                    }
                }
            }
            EditGoalBody(
                editGoalState = editGoalState,
                editListener = editListener,
                okListener = okPressed,
                onDatePressed = onDatePressed,
                onTargetDateToggled = onTargetDateToggled,
            )
        }
    }

    // The dialogs sit outside the Surface, and AlertDialog opens its own window, so where they
    // appear in this tree does not change the layout.
    DeleteGoalDialog(
        show = showDeleteDialog,
        onDismissRequest = { showDeleteDialog = false },
        onDeleteRequest = onDeleteRequest,
    )

    GoalInfoDialog(
        show = showInfoDialog,
        titleRes = R.string.goal_info_title,
        messageRes = R.string.goal_info_message,
        onDismissRequest = { showInfoDialog = false },
    )
}

@Composable
fun EditGoalBody(
    editGoalState: EditGoalState,
    editListener: (String) -> Unit,
    okListener: () -> Unit,
    onDatePressed: () -> Unit,
    onTargetDateToggled: (Boolean) -> Unit,
) {
    val scrollState = rememberScrollState()
    // This flag belongs to the body, apart from the two dialog flags in EditGoalContent, so the
    // projected-date dialog opens and closes on its own.
    var showTargetInfoDialog by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Row holds only the field, which is given a fixed width of 120dp.
        Row(verticalAlignment = Alignment.CenterVertically) {
            GoalNameField(
                goalName = editGoalState.formattedTarget,
                editListener = editListener,
                isModifiable = editGoalState.isModifiable,
                modifier = Modifier.padding(16.dp).width(120.dp),
            )
        }
        // A null latestValueState draws nothing, so the section simply disappears before any stats
        // exist.
        LatestValueSection(editGoalState.latestValueState)
        val dateMillis = editGoalState.projection.projectionDate
        Timber.d("Projected Date: $dateMillis")
        // Only positive values are shown. For example, a projectionDate of 0 or -1 hides the whole
        // projected-date row.
        if (dateMillis > 0) {
            // getDateInstance uses the default style and locale, and Date is formatted in the
            // default time zone.
            val formattedDate = DateFormat.getDateInstance().format(Date(dateMillis))
            if (formattedDate.isNotBlank()) {
                // Tapping anywhere on the row, text or icon, opens the dialog that explains the
                // projected date.
                Row(
                    modifier = Modifier.clickable { showTargetInfoDialog = true }.padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = stringResource(R.string.projected_date, formattedDate), style = MaterialTheme.typography.body2)
                    Icon(imageVector = Icons.Filled.Info, contentDescription = null)
                }
            }
        }
        // The start time passed here is fixed for the life of the loaded file, so it does not move
        // forward while the screen stays open.
        TargetDateSection(
            editGoalState,
            Modifier.padding(top = 8.dp),
            startTimeMillis,
            onTargetDateToggled,
            onDatePressed,
        )
        // A screen that cannot be modified shows no confirm button at all. When it can be
        // modified, isReadyToCreate only enables or disables the button.
        if (editGoalState.isModifiable) {
            Button(
                onClick = { okListener() },
                modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                enabled = editGoalState.isReadyToCreate,
            ) {
                // The same button reads as edit for an existing goal and as create otherwise, and
                // both cases call okListener.
                Text(
                    text = stringResource(if (editGoalState.isEditingExistingGoal) R.string.edit else R.string.create_goal)
                )
            }
        }
        // Although it is declared inside the scrolling Column, the dialog opens in its own window
        // and does not scroll with the content.
        GoalInfoDialog(
            show = showTargetInfoDialog,
            titleRes = R.string.info_title,
            messageRes = R.string.projected_date_description,
            onDismissRequest = { showTargetInfoDialog = false },
        )
    }
}

@Composable
fun DeleteGoalDialog(
    show: Boolean,
    onDismissRequest: () -> Unit,
    onDeleteRequest: () -> Unit,
) {
    // When show is false nothing is composed. Cancel, tapping outside and the back key all go
    // through onDismissRequest.
    if (show) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                Button(onClick = onDeleteRequest) {
                    Text(
                        text = stringResource(R.string.delete)
                    )
                }
            },
            dismissButton = {
                Button(onClick = onDismissRequest) {
                    Text(
                        text = stringResource(R.string.cancel)
                    )
                }
            },
            title = {
                Text(
                    text = stringResource(R.string.delete)
                )
            },
            text = {
                Text(
                    text = stringResource(R.string.delete_goal_message)
                )
            },
        )
    }
}
@Composable
fun GoalInfoDialog(
    show: Boolean,
    titleRes: Int,
    messageRes: Int,
    onDismissRequest: () -> Unit,
) {
    // A general dialog that takes string resource ids, reused here for both the goal info and the
    // projected-date info. Its single OK button only dismisses it.
    if (show) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                Button(onClick = onDismissRequest) {
                    Text(
                        text = stringResource(R.string.ok)
                    )
                }
            },
            title = {
                Text(
                    text = stringResource(titleRes)
                )
            },
            text = {
                Text(
                    text = stringResource(messageRes)
                )
            },
        )
    }
}

@Composable
private fun LatestValueSection(
    stats: GoalStats?,
) {
    // Shows the label, the latest value and its date in one row. latestValue and latestDate are
    // already strings, so no formatting is done here.
    if (stats != null) Row(modifier = Modifier.padding(8.dp)) {
        Text(
            text = stringResource(R.string.latest_value),
            style = MaterialTheme.typography.body2,
        )
        Text(
            text = stats.latestValue,
            modifier = Modifier.padding(start = 4.dp),
            style = MaterialTheme.typography.body2,
        )
        Text(
            text = stats.latestDate,
            modifier = Modifier.padding(start = 16.dp),
            style = MaterialTheme.typography.body2,
        )
    }
}
@Composable
fun GoalNameField(
    goalName: String?,
    editListener: (String) -> Unit,
    isModifiable: Boolean,
    modifier: Modifier = Modifier,
) {
    // A missing target or the text "0" starts the field empty instead of showing 0.
    val initialName = if (goalName == null || goalName == "0") "" else goalName
    // remember has no key, so initialName is read only on first composition. A later change to
    // goalName from the state does not replace what the user typed.
    val name = remember { mutableStateOf(initialName) }
    // Each keystroke updates the local text first and then forwards the whole string to
    // editListener. The number keyboard only picks which keyboard appears, and the text is not
    // filtered here.
    OutlinedTextField(
        value = name.value,
        onValueChange = {
            name.value = it
            editListener(it)
        },
        enabled = isModifiable,
        modifier = modifier,
        label = {
            Text(
                text = stringResource(R.string.goal_name)
            )
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
    )
}
@Composable
private fun EditGoalTopBar(
    title: String,
    onBackPressed: () -> Unit,
    onDeletePressed: () -> Unit,
    onInfoPressed: () -> Unit,
) {
    // The back, delete and info buttons only call the callbacks they are given. The icons have no
    // content description.
    TopAppBar(
        title = {
            Text(
                text = title
            )
        },
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        actions = {
            IconButton(onClick = onDeletePressed) {
                Icon(
                    imageVector = Icons.Filled.Delete,
                    contentDescription = null,
                )
            }
            IconButton(onClick = onInfoPressed) {
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = null,
                )
            }
        },
    )
}
