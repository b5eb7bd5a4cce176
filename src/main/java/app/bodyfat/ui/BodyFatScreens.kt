/*
 * Builds the body-fat screen in Compose. BodyFatScreen collects the view model's flows into
 * Compose state and passes the results to BodyFatMethodsContent inside a Surface. It also holds
 * two remembered dialog flags. While a flag is true, the matching entry dialog is drawn on top,
 * and its save handler is built from the same analytics logger and view model. The legend
 * composables show fixed body-fat percentage bands, and SexBodyFatLegend picks the male or female
 * set.
 */
package app.bodyfat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.syvevio.ui.SyveVioUiModel
import app.syvevio.ui.HeightUiModel
import app.syvevio.ui.ValueWithUnits
import app.core.AnalyticsLogger
import app.core.NoOpAnalyticsLogger
import app.summary2.SpectrumUiItem
import androidx.compose.material.Divider
import androidx.compose.ui.window.Dialog
import com.talsaria.solbero.R
import org.koin.androidx.compose.koinViewModel

@Composable
fun BodyFatScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: EnterBodyFatViewModel = koinViewModel(),
    analytics: AnalyticsLogger = NoOpAnalyticsLogger(),
) {
    val vm = viewModel

    // Each flag is passed down as the MutableState object, not its value, so BodyFatMethodsContent
    // can change it. The dialogs below close by setting the same flag back to false.
    val showNavySheet = remember { mutableStateOf(false) }
    val showJacksonSheet = remember { mutableStateOf(false) }

    // Each collectAsState initial value is shown only until its flow first emits. The placeholders
    // are an "all" label, empty strings, an empty chart list and 0.0, so the first frame draws
    // without waiting for data.
    val selectedDateRangeLabel by vm.dateRangeDisplay.collectAsState(
        initial = stringResource(R.string.all)
    )
    val navyBodyFatSpectrum by vm.navyBodyFatSpectrum.collectAsState(
        initial = SpectrumUiItem("", "", "", 0.0, "")
    )
    val navyBodyFatOverSelectedRange by vm.navyBodyFatOverSelectedRange.collectAsState(
        initial = SyveVioUiModel(
            stringResource(R.string.bodyfat),
            listOf()
        )
    )
    val jacksonBodyFatSpectrum by vm.jacksonBodyFatSpectrum.collectAsState(
        initial = SpectrumUiItem("", "", "", 0.0, "")
    )
    val jacksonBodyFatOverSelectedRange by vm.jacksonBodyFatOverSelectedRange.collectAsState(
        initial = SyveVioUiModel(
            stringResource(R.string.bodyfat),
            listOf()
        )
    )

    // Until the flow emits, the Navy form starts as male with blank text fields. Height starts in
    // the feet-and-inches variant of HeightUiModel.
    val navyDataEntryModel by vm.navyDataEntryModel.collectAsState(
        initial = NavyDataEntryModel(
            isMale = true,
            height = HeightUiModel.HeightInFtAndIn("", ""),
            neck = ValueWithUnits("", ""),
            waist = ValueWithUnits("", ""),
            hips = ValueWithUnits("", "")
        )
    )
    val jacksonDataEntryModel by vm.jacksonDataEntryModel.collectAsState(
        initial = JacksonDataEntryModel(
            isMale = true,
            chest = ValueWithUnits("", ""),
            abdomen = ValueWithUnits("", ""),
            thigh = ValueWithUnits("", ""),
            triceps = ValueWithUnits("", "")
        )
    )
    // The sex flag comes from its own flow rather than from the isMale field of either entry
    // model. Because of this, the legend can differ from what a form currently shows.
    val isMale by vm.isMale.collectAsState(initial = true)

    Surface {
        BodyFatMethodsContent(
            modifier = modifier,
            label = selectedDateRangeLabel,
            navyBodyFatSpectrum = navyBodyFatSpectrum,
            navyBodyFatOverSelectedRange = navyBodyFatOverSelectedRange,
            jacksonBodyFatSpectrum = jacksonBodyFatSpectrum,
            jacksonBodyFatOverSelectedRange = jacksonBodyFatOverSelectedRange,
            isMale = isMale,
            analytics = analytics,
            viewModel = vm,
            showNavyDialog = showNavySheet,
            showCaliperDialog = showJacksonSheet,
            onDismiss = onBack
        )
    }

    // The dialogs sit after the Surface so they appear above it, and each one exists only while
    // its flag is true. The save handlers are passed where a function of the entry model is
    // expected. They are built again on every recomposition while the dialog is shown.
    if (showNavySheet.value) DataEntrySheet(
        navyDataEntryModel,
        { showNavySheet.value = false },
        NavySaveHandler(analytics, vm))

    if (showJacksonSheet.value) BodyFatSheet(
        { showJacksonSheet.value = false },
        jacksonDataEntryModel,
        JacksonSaveHandler(analytics, vm))
}

@Composable
fun DataEntrySheet(
    navyDataEntryModel: NavyDataEntryModel,
    onDismiss: () -> Unit,
    onSave: (model: NavyDataEntryModel) -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        Surface {
            // The Navy form gets one callback that saves first and then closes the dialog. Because
            // of that order, the model is handed to onSave before the dialog leaves composition.
            NavyMeasurementForm(navyDataEntryModel, { onSave(it); onDismiss() })
        }
    }
}

@Composable
fun BodyFatSheet(
    onDismiss: () -> Unit,
    jacksonDataEntryModel: JacksonDataEntryModel,
    onSave: (model: JacksonDataEntryModel) -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        Surface {
            // Unlike the Navy dialog, onDismiss and onSave go to JacksonEntryContent as separate
            // callbacks. Whether saving also closes this dialog depends on that content.
            JacksonEntryContent(jacksonDataEntryModel, onDismiss, onSave)
        }
    }
}

@Composable
fun FemaleBodyFatLegend(modifier: Modifier = Modifier) {
    // Two equal-weight columns pair up row by row: the label in row n belongs with the range in
    // row n. If you reorder or add a row, change both columns together.
    Row(modifier = modifier.padding(bottom = 16.dp)) {
        Column(modifier = Modifier.weight(1f)) {
            Text(stringResource(R.string.athletic), modifier = Modifier.padding(4.dp))
            Divider()
            Text(stringResource(R.string.fit), modifier = Modifier.padding(4.dp))
            Divider()
            Text(stringResource(R.string.normal), modifier = Modifier.padding(4.dp))
            Divider()
            Text(stringResource(R.string.obese), modifier = Modifier.padding(4.dp))
        }
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The ranges are literal strings, not string resources, so they are not translated.
            Text("10 - 20%", modifier = Modifier.padding(4.dp))
            Divider()
            Text("21 - 24%", modifier = Modifier.padding(4.dp))
            Divider()
            Text("25 - 31%", modifier = Modifier.padding(4.dp))
            Divider()
            Text("> 32%", modifier = Modifier.padding(4.dp))
        }
    }
}

@Composable
fun MaleBodyFatLegend(modifier: Modifier = Modifier) {
    // This keeps the same four-row layout as FemaleBodyFatLegend so both legends line up the same
    // way.
    Row(modifier = modifier.padding(bottom = 16.dp)) {
        Column(modifier = Modifier.weight(1f)) {
            Text(stringResource(R.string.athletic), modifier = Modifier.padding(4.dp))
            Divider()
            Text(stringResource(R.string.fit), modifier = Modifier.padding(4.dp))
            Divider()
            Text(stringResource(R.string.normal), modifier = Modifier.padding(4.dp))
            Divider()
            Text(stringResource(R.string.obese), modifier = Modifier.padding(4.dp))
        }
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("2 - 13%", modifier = Modifier.padding(4.dp))
            Divider()
            Text("14 - 17%", modifier = Modifier.padding(4.dp))
            Divider()
            Text("18 - 24%", modifier = Modifier.padding(4.dp))
            Divider()
            Text("> 25%", modifier = Modifier.padding(4.dp))
        }
    }
}

@Composable
fun SexBodyFatLegend(isMale: Boolean, modifier: Modifier = Modifier) {
    // A false value picks the female legend. The same modifier is passed to whichever legend is
    // chosen.
    if (isMale) MaleBodyFatLegend(modifier = modifier) else FemaleBodyFatLegend(modifier = modifier)
}
