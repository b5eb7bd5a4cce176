/*
 * Builds the BMI screen in Compose. BmiScreen collects the view model's flows (range label,
 * calculated BMI, chart, height and weight) as state and passes plain values and callbacks to
 * BmiScreenContent, which lays out the date filter, the BMI item, the trend chart and the
 * explanatory text. The onBmiClicked callback sets a remembered flag that opens a dialog holding
 * BmiInputFields. Those fields keep their own edit state and hand it to SaveBmiDataHandler, which
 * also receives the same flag state holder. Hiding BMI calls viewModel.hideBmi() and then
 * onDismiss, in that order.
 */
package app.bmi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.talsaria.solbero.R
import app.syvevio.ui.SyveVioUiModel
import app.syvevio.ui.EventUiModel
import app.syvevio.ui.HeightUiModel
import app.syvevio.ui.TimeRange
import app.syvevio.ui.toHeightDisplayModel
import app.core.AnalyticsLogger
import app.core.NoOpAnalyticsLogger
import app.stats.DateFilterDropdown
import app.stats.MetricTrendChart
import app.summary2.SpectrumUiItem
import calculatedvalues.ui.CalculatedValueItem
import org.koin.androidx.compose.getViewModel

/**
 * Fixed sample chart data with four events. The events are not listed in ascending order of their
 * first argument, and one value has seven decimal places.
 */
val previewBmiChart = SyveVioUiModel(
    "BMI",
    listOf(EventUiModel(30000L, 301.0f), EventUiModel(1L, 1.0f), EventUiModel(3L, 2.1234567f), EventUiModel(2L, 2.0f))
)

/**
 * Fixed sample BMI item with every field filled in, matching the shape that CalculatedValueItem
 * receives.
 */
val previewCalculatedBmi = SpectrumUiItem("BMI", "27.6", "-3", 0.23, "Overweight")

@Composable
fun BmiScreenContent(
    title: String,
    calculatedBmi: SpectrumUiItem?,
    bmiChart: SyveVioUiModel?,
    onBmiClicked: () -> Unit,
    onTimeRangeSelected: (TimeRange) -> Unit,
    onCustomRangeSelected: (Long, Long) -> Unit,
    analytics: AnalyticsLogger,
    hideBmiClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface {
        // verticalScroll lets the column grow taller than the screen, because this column holds
        // the whole page, including the long explanatory text.
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()).fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The dropdown gets tracker objects that wrap both the raw callbacks and the analytics
            // logger, not the lambdas themselves.
            DateFilterDropdown(
                title,
                DateSelectedTracker(analytics, onTimeRangeSelected),
                CustomRangeSelectedTracker(analytics, onCustomRangeSelected)
            )
            // A null item is skipped completely. BmiScreen's collectAsState starts with a blank
            // SpectrumUiItem, so on the first frame this value is non-null and holds empty
            // strings.
            if (calculatedBmi != null) {
                CalculatedValueItem(calculatedBmi, onBmiClicked, Modifier.padding(top = 16.dp))
            }
            if (bmiChart != null) {
                // The three trailing booleans are passed by position, and their meaning is defined
                // by MetricTrendChart.
                MetricTrendChart(
                    bmiChart,
                    Modifier.fillMaxWidth().height(200.dp).padding(start = 8.dp, top = 16.dp, end = 8.dp),
                    true,
                    true,
                    true
                )
            }
            // The info section is shown whether or not there is BMI data, so the hide option can
            // always be reached.
            BmiCalculationInfo(hideBmiClicked = hideBmiClicked)
        }
    }
}

@Composable
fun BmiCategories(modifier: Modifier = Modifier) {
    // The two columns line up row by row only because they have the same padding and put their
    // dividers in the same order. Adding an entry to one column needs a matching entry and divider
    // in the other.
    Row(modifier = modifier) {
        // Category names; the column is as wide as its widest entry so the dividers line up
        Column(modifier = Modifier.width(IntrinsicSize.Max)) {
            Text(stringResource(R.string.underweight), modifier = Modifier.padding(4.dp))
            CategoryDivider()
            Text(stringResource(R.string.normal), modifier = Modifier.padding(4.dp))
            CategoryDivider()
            Text(stringResource(R.string.overweight), modifier = Modifier.padding(4.dp))
            CategoryDivider()
            Text(stringResource(R.string.obese), modifier = Modifier.padding(4.dp))
        }
        // BMI ranges matching the categories
        Column(
            modifier = Modifier.width(IntrinsicSize.Max),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(stringResource(R.string.underweight_range), modifier = Modifier.padding(4.dp))
            CategoryDivider()
            Text(stringResource(R.string.normal_weight_range), modifier = Modifier.padding(4.dp))
            CategoryDivider()
            Text(stringResource(R.string.overweight_range), modifier = Modifier.padding(4.dp))
            CategoryDivider()
            Text(stringResource(R.string.obese_range), modifier = Modifier.padding(4.dp))
        }
    }
}

@Composable
fun BmiCalculationInfo(modifier: Modifier = Modifier, hideBmiClicked: () -> Unit) {
    val context = LocalContext.current
    // Both styles shrink the text to 12sp. The superscript moves the baseline up by half the font
    // size and the subscript moves it down by the same amount.
    val superscript = SpanStyle(fontSize = 12.sp, baselineShift = BaselineShift(0.5f))
    val subscript = SpanStyle(fontSize = 12.sp, baselineShift = BaselineShift(-0.5f))

    Column(
        modifier = modifier.padding(top = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.calculation), style = MaterialTheme.typography.h6)
        // Formula: BMI = weight / height²
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(R.string.string_BMI))
            Text(" = ")
            // IntrinsicSize.Max sizes this column to its widest child. That makes the full-width
            // Spacer fraction line exactly as wide as the longer of the weight and height texts.
            Column(
                modifier = Modifier.width(IntrinsicSize.Max).padding(start = 2.dp, end = 2.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val weightText = buildAnnotatedString {
                    append(stringResource(R.string.string_Weight))
                    withStyle(subscript) {
                        append(stringResource(R.string.string_kg))
                    }
                }
                // Produces "( Height m )2", with m lowered as a subscript and 2 raised as a
                // superscript, so the text reads as height in metres squared.
                val heightText = buildAnnotatedString {
                    append("( ")
                    append(stringResource(R.string.string_Height))
                    withStyle(subscript) {
                        append("m")
                    }
                    append(" )")
                    withStyle(superscript) {
                        append("2")
                    }
                }
                Text(weightText, modifier = Modifier.padding(start = 4.dp, end = 4.dp, bottom = 2.dp))
                // Fraction line
                Spacer(modifier = Modifier.height(1.dp).fillMaxWidth().background(MaterialTheme.colors.onSurface))
                Text(heightText, modifier = Modifier.padding(start = 4.dp, top = 2.dp, end = 4.dp))
            }
        }
        Text(
            stringResource(R.string.bmi_calc_description),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Text(
            stringResource(R.string.bmi_will_be_calculated),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)
        )
        Text(
            stringResource(R.string.limitations),
            modifier = Modifier.padding(top = 24.dp),
            style = MaterialTheme.typography.h6
        )
        Text(
            stringResource(R.string.bmi_limitations_description),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Text(
            stringResource(R.string.categories),
            modifier = Modifier.padding(top = 24.dp),
            style = MaterialTheme.typography.h6
        )
        Text(
            stringResource(R.string.bmi_category_subtitle),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        BmiCategories(Modifier.padding(8.dp))
        // OpenWikiTabAction is built with the context taken from LocalContext and is used directly
        // as the click lambda.
        TextButton(onClick = OpenWikiTabAction(context)) {
            Text(stringResource(R.string.learn_more))
        }
        Text(
            stringResource(R.string.you_can_hide_bmi),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
        )
        // Runs the caller's hide callback. From BmiScreen, this hides BMI in the view model and
        // then dismisses the screen.
        TextButton(onClick = hideBmiClicked) {
            Text(stringResource(R.string.hide_bmi))
        }
    }
}

@Composable
fun CategoryDivider() {
    // fillMaxWidth fills the parent. Inside BmiCategories' IntrinsicSize.Max columns, that width
    // is the widest label in the column.
    Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(MaterialTheme.colors.onSurface))
}

@Composable
fun BmiInputFields(
    height: HeightUiModel,
    weight: SyveVioUiModel,
    saveClicked: (HeightUiModel, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // remember has no key, so both fields start from the first height and weight passed in. Later
    // changes to those parameters do not reset what the user has typed while this composable stays
    // in composition.
    var heightState by remember { mutableStateOf(height) }
    var weightText by remember { mutableStateOf(weight.firstValue.toString()) }

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The branches cast explicitly because heightState is a delegated var, which Kotlin cannot
        // smart cast. Any other HeightUiModel subtype shows no height field at all.
        when (heightState) {
            is HeightUiModel.HeightInFtAndIn -> {
                val ftIn = heightState as HeightUiModel.HeightInFtAndIn
                Row(
                    modifier = Modifier.padding(8.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextField(
                        value = ftIn.feet,
                        onValueChange = { heightState = ftIn.copy(feet = it) },
                        modifier = Modifier.width(64.dp).padding(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                    Text(stringResource(R.string.string_ft))
                    TextField(
                        value = ftIn.inches,
                        onValueChange = { heightState = ftIn.copy(inches = it) },
                        modifier = Modifier.width(72.dp).padding(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                    Text(stringResource(R.string.string_in))
                }
            }
            is HeightUiModel.SingleValueHeight -> {
                // The unit label comes from the model itself rather than from a string resource.
                val singleValue = heightState as HeightUiModel.SingleValueHeight
                Row(
                    modifier = Modifier.padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextField(
                        value = singleValue.value,
                        onValueChange = { heightState = singleValue.copy(value = it) },
                        modifier = Modifier.width(56.dp).padding(end = 4.dp)
                    )
                    Text(singleValue.units)
                }
            }
            else -> {}
        }
        Row(
            modifier = Modifier.padding(8.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextField(
                value = weightText,
                onValueChange = { weightText = it },
                modifier = Modifier.width(56.dp).padding(end = 4.dp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            Text(weight.units)
        }
        TextButton(
            onClick = { saveClicked(heightState, weightText) },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.save))
        }
    }
}

@Composable
fun BmiScreen(
    modifier: Modifier = Modifier,
    viewModel: EnterBmiViewModel = getViewModel(),
    onDismiss: () -> Unit,
    analytics: AnalyticsLogger = NoOpAnalyticsLogger()
) {
    // The MutableState object is kept as its own value so it can be handed to SaveBmiDataHandler.
    // showEditDialog reads and writes that same state, so setting it from either place shows or
    // hides the dialog.
    val editDialog = remember { mutableStateOf(false) }
    var showEditDialog by editDialog

    // The initial values passed to collectAsState are shown until each flow emits. For example,
    // the title reads the "all" string until selectedRangeLabel produces a label.
    val title = viewModel.selectedRangeLabel.collectAsState(stringResource(R.string.all)).value
    val calculatedBmi = viewModel.calculatedBmi.collectAsState(SpectrumUiItem("", "", "", 0.0, "")).value
    val bmiChart = viewModel.bmiChart.collectAsState(
        SyveVioUiModel(stringResource(R.string.string_BMI), emptyList())
    ).value

    BmiScreenContent(
        title,
        calculatedBmi,
        bmiChart,
        onBmiClicked = { showEditDialog = true },
        onTimeRangeSelected = { viewModel.onTimeRangeSelected(it) },
        onCustomRangeSelected = { start, end -> viewModel.onCustomRangeSelected(start, end) },
        analytics = analytics,
        hideBmiClicked = {
            viewModel.hideBmi()
            onDismiss()
        },
        modifier = modifier
    )

    // Without a stored height, an empty height model is converted using the inch unit string.
    val defaultHeight = SyveVioUiModel(stringResource(R.string.string_Height), emptyList())
        .toHeightDisplayModel(stringResource(R.string.string_in))
    // viewModel.height is nullable. If it is null, or has not emitted yet, the dialog uses
    // defaultHeight.
    val height = viewModel.height?.collectAsState(defaultHeight)?.value ?: defaultHeight

    val defaultWeight = SyveVioUiModel(stringResource(R.string.string_Weight), emptyList())
    // Weight falls back to an empty model the same way, so BmiInputFields always receives a
    // non-null weight.
    val weight = viewModel.weight?.collectAsState(defaultWeight)?.value ?: defaultWeight

    if (showEditDialog) {
        // Dismissing the dialog by tapping outside it or pressing back only clears the flag and
        // saves nothing.
        Dialog(onDismissRequest = { showEditDialog = false }) {
            BmiInputFields(
                height = height,
                weight = weight,
                saveClicked = SaveBmiDataHandler(viewModel, analytics, editDialog)
            )
        }
    }
}
