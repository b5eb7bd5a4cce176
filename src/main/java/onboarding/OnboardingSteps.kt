/*
 * Builds the onboarding screen where the user enters a value and units for each measurement, one
 * pager page per measurement. MeasurementScreen collects Step5State from the view model and passes
 * edits back through two callbacks. Step5Content shares one pagerState between the tab row and the
 * pager, so tapping a tab, pressing the keyboard's Next action and swiping all move the same page
 * index. Help and Done start other activities. Page changes, button clicks and units edits are
 * sent to the AnalyticsLogger.
 */
package onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsaria.solbero.R
import com.talsaria.solbero.ui.help.HelpActivity
import com.talsaria.solbero.ui.home.HomeActivity
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import org.koin.androidx.compose.getViewModel
import app.core.AnalyticsLogger
import app.core.AnalyticsLoggerImpl
import analytics.TrackScreen

@Composable
fun MeasurementScreen(
    navController: androidx.navigation.NavController,
    viewModel: Step5ViewModel = getViewModel()
) {
    // A null measurementFlow and the time before the first emission both give a default
    // Step5State, so the content always has a state to draw.
    val state = viewModel.measurementFlow?.collectAsState(initial = Step5State())?.value ?: Step5State()
    val context = LocalContext.current
    // Value edits are forwarded with the whole entry model, but units edits only with the entry's
    // name, so the view model matches units by name.
    Step5Content(
        state = state,
        analyticsLogger = AnalyticsLoggerImpl(context),
        onMeasurementValueChange = { measurement, value ->
            viewModel.onMeasurementValueChange(measurement, value)
        },
        onUnitsChanged = { name, units ->
            viewModel.onMeasurementUnitsChange(name, units)
        }
    )
    TrackScreen("onboarding_add_data")
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun Step5Content(
    state: Step5State,
    analyticsLogger: AnalyticsLogger,
    onMeasurementValueChange: (MeasurementEntryUiModel, String) -> Unit,
    onUnitsChanged: (String, String) -> Unit
) {
    val context = LocalContext.current
    // This state is read by the tab row for selection and the indicator, and written by tab clicks
    // and Next through animated scrolls in `scope`.
    val pagerState = rememberPagerState()
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    Column {
        // Clears focus and logs every page change
        LaunchedEffect(pagerState) {
            // snapshotFlow emits the current page when collection starts, so page 0 is logged once
            // on entry. After that it emits only when the page actually changes.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                focusManager.clearFocus()
                analyticsLogger.logEvent("onboarding_tab_update", PageEventLogger(page))
            }
        }

        // With no measurements there are no tab positions, and
        // `tabPositions[pagerState.currentPage]` would index an empty list, so the tab row is not
        // shown. The pager still composes with a count of zero.
        if (state.measurements.isNotEmpty()) {
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                    )
                }
            ) {
                // Tab indexes and pager pages come from the same list, so the order of
                // `state.measurements` decides both.
                state.measurements.forEachIndexed { index, measurement ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            focusManager.clearFocus()
                            scope.launch { pagerState.animateScrollToPage(index) }
                        },
                        text = { Text(measurement.name) }
                    )
                }
            }
        }

        HorizontalPager(
            count = state.measurements.size,
            state = pagerState
        ) { page ->
            val measurement = state.measurements[page]
            // This is null only on the last page. For example, with three measurements, page 2
            // looks up index 3 and gets null, which makes MeasurementEntry show Done instead of
            // Next.
            val nextName = state.measurements.getOrNull(page + 1)?.name
            // onNextClicked scrolls to `page + 1`. It is only reached through the Next IME action,
            // which appears only when a following page exists.
            MeasurementEntry(
                measurement = measurement,
                nextName = nextName,
                onMeasurementValueChange = onMeasurementValueChange,
                onUnitsChanged = onUnitsChanged,
                onNextClicked = { scope.launch { pagerState.animateScrollToPage(page + 1) } },
                analyticsLogger = analyticsLogger
            )
        }

        Row {
            // The intent goes through EmptyIntentConfigurator before it is started. The click is
            // logged after the activity launch is requested.
            TextButton(
                onClick = {
                    val intent = Intent(context, HelpActivity::class.java)
                    EmptyIntentConfigurator(intent)
                    context.startActivity(intent, null)
                    analyticsLogger.logEvent("onboarding_help_clicked", EventLoggingNoOp)
                },
                modifier = Modifier.padding(vertical = 4.dp)
            ) {
                Text(stringResource(id = R.string.help))
            }

            // Home is started before the current screen is finished. If the context is not an
            // Activity, the safe cast skips `finish()` and onboarding stays open behind Home.
            Button(
                onClick = {
                    context.startActivity(Intent(context, HomeActivity::class.java))
                    (context as? Activity)?.finish()
                    analyticsLogger.logEvent("onboarding_done_clicked", EventParamsNoOp)
                },
                modifier = Modifier.padding(16.dp),
                shape = RoundedCornerShape(20)
            ) {
                Text(stringResource(id = R.string.done))
            }
        }

        Text(
            text = stringResource(id = R.string.onboarding_measurement_description),
            modifier = Modifier.padding(8.dp),
            textAlign = TextAlign.Center
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MeasurementEntry(
    measurement: MeasurementEntryUiModel,
    nextName: String?,
    onMeasurementValueChange: (MeasurementEntryUiModel, String) -> Unit,
    onUnitsChanged: (String, String) -> Unit,
    onNextClicked: () -> Unit,
    analyticsLogger: AnalyticsLogger
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The last page gets Done, which leaves onboarding. Every other page gets Next, which advances
    // the pager.
    val imeAction = if (nextName == null) ImeAction.Done else ImeAction.Next

    // `remember` has no key, so the text is seeded from latestValue only once. Later changes to
    // latestValue do not reset the field while this page stays composed.
    var value by remember { mutableStateOf(measurement.latestValue.orEmpty()) }

    // onDone repeats the Done button's navigation but hides the keyboard first and logs no event.
    // onNext clears focus before scrolling so the old page's field does not keep the cursor.
    val keyboardActions = KeyboardActions(
        onDone = {
            keyboardController?.hide()
            context.startActivity(Intent(context, HomeActivity::class.java))
            (context as? Activity)?.finish()
        },
        onNext = {
            focusManager.clearFocus()
            onNextClicked()
        }
    )

    Row(
        modifier = Modifier
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        TextField(
            value = value,
            onValueChange = { newValue ->
                onMeasurementValueChange(measurement, newValue)
                value = newValue
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(id = R.string.value)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = imeAction),
            keyboardActions = keyboardActions,
            singleLine = true
        )

        // This field shows `measurement.units` directly, with no local copy. Typed text appears
        // only after the view model updates the state and the new state flows back. Each keystroke
        // also logs an `onboarding_units_saved` event.
        TextField(
            value = measurement.units,
            onValueChange = { newUnits ->
                onUnitsChanged(measurement.name, newUnits)
                analyticsLogger.logEvent(
                    "onboarding_units_saved",
                    MeasurementNameLogger(measurement)
                )
            },
            modifier = Modifier.fillMaxWidth().padding(start = 8.dp),
            label = { Text(stringResource(id = R.string.units)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )
    }
}
