/*
 * Builds the Compose UI for a BMI screen. BmiScreen collects title, summary, BMI series, height
 * and weight from MeasurementViewModel as state, starting from placeholder values, and hands them
 * to BmiScreenContent. BmiScreenContent stacks the title, a CalculatedValueItem, a
 * MetricTrendChart and the static BmiCalculationDetails text. The only screen-level state is
 * showDialog: the reset callback passed into the content sets it, and while it is true a Dialog
 * shows BmiInputFields. That form keeps its own editable copies of height and weight text and
 * passes them, unparsed, to viewModel.saveHeightAndWeight before the dialog closes.
 */
package app.bmi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import app.analytics.NoOpScreenTracker
import app.analytics.ScreenTracker
import app.stats.MetricTrendChart
import app.summary2.SummaryUiModel
import com.talsaria.solbero.R
import app.metrics.model.SyveVioUiModel
import app.metrics.model.EventUiModel
import com.talsaria.solbero.ui.models.HeightDisplayModel
import calculatedvalues.ui.CalculatedValueItem
import org.koin.androidx.compose.getViewModel

/**
 * Constant sample series labelled "BMI" with four events whose Long arguments are listed as 30000,
 * 1, 3, 2; nothing here sorts them.
 */
val defaultBmi =SyveVioUiModel(
    "BMI",
    listOf(
        EventUiModel(30000L, 301f
        ),
        EventUiModel(1L, 1f
        ),
        EventUiModel(3L, 2.1234567f
        ),
        EventUiModel(2L, 2f
        ),
    )
)
/**
 * Constant sample summary whose strings are literal text, not values computed from defaultBmi.
 */
val defaultSummary =SummaryUiModel("BMI", "27.6", "-3", 0.23, "Overweight")
/**
 * Stateless layout: everything it shows comes from parameters, so BmiScreen owns all state and
 * callbacks. The modifier is applied to the inner Column, not to the Surface.
 */
@Composable
internal fun BmiScreenContent(title: String,
                              summary: SummaryUiModel,
                              bmi : SyveVioUiModel,
                              onReset: () -> Unit,
                              onChange: (String) -> Unit,
                              onSelect: (String, String) -> Unit,
                              analytics: ScreenTracker,
                              onBack: () -> Unit,
                              modifier: Modifier = Modifier
) {
    Surface {
        Column(modifier = modifier) {
            Text(text = title)
            // Tapping the summary runs onReset. The details' hide button receives onBack.
            CalculatedValueItem(summary, onReset, Modifier.padding(top = 16.dp))
            // Because padding follows height(200.dp), the padding sits inside the 200dp, leaving
            // 184dp of height for the chart after the 16dp top inset.
            MetricTrendChart(bmi, Modifier.fillMaxWidth().height(200.dp).padding(start = 8.dp, top = 16.dp, end = 8.dp), true, true, true)
            BmiCalculationDetails(hideBmiClicked = onBack)
        }
    }
}

/**
 * Static table built only from string resources, with no BMI value highlighted. Each column sizes
 * to its widest entry through IntrinsicSize.Max, so the VerticalGap lines in it stretch only that
 * far. The two columns lay out independently, so the four names stay level with the four ranges
 * only while each pair renders at the same height.
 */
@Composable
fun BmiCategories(modifier: Modifier = Modifier) {
    // Two side-by-side columns: category names and their ranges
    Row(modifier = modifier) {
        Column(
            modifier = Modifier.width(IntrinsicSize.Max)
        ) {
            Text(stringResource(R.string.underweight), Modifier.padding(4.dp))
            VerticalGap()
            Text(stringResource(R.string.normal), Modifier.padding(4.dp))
            VerticalGap()
            Text(stringResource(R.string.overweight), Modifier.padding(4.dp))
            VerticalGap()
            Text(stringResource(R.string.obese), Modifier.padding(4.dp))
        }

        Column(
            modifier = Modifier.width(IntrinsicSize.Max),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(stringResource(R.string.underweight_range), Modifier.padding(4.dp))
            VerticalGap()
            Text(stringResource(R.string.normal_weight_range), Modifier.padding(4.dp))
            VerticalGap()
            Text(stringResource(R.string.overweight_range), Modifier.padding(4.dp))
            VerticalGap()
            Text(stringResource(R.string.obese_range), Modifier.padding(4.dp))
        }
    }
}

/**
 * Static explanation of the formula, limitations and categories, built from resources. The only
 * effect visible to the caller is hideBmiClicked, which runs from the last button.
 */
@Composable
fun BmiCalculationDetails(
    modifier: Modifier = Modifier,
    hideBmiClicked: () -> Unit
) {
    val context =LocalContext.current
    // Styles for the unit suffixes and the squared exponent in the formula
    val superscript = SpanStyle(fontSize = 12.sp, baselineShift = BaselineShift(0.5f))
    // BaselineShift(0.5f) raises text and -0.5f lowers it, each by a fraction of 0.5. Both styles
    // shrink the text to 12sp.
    val subscript = SpanStyle(fontSize = 12.sp, baselineShift = BaselineShift(-0.5f))
    // Column composable to arrange text elements vertically
    Column(
        modifier = modifier.padding(top = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(R.string.calculation), style = MaterialTheme.typography.h6)

        // BMI formula row with spacing
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = stringResource(R.string.string_BMI),)
            Text(text = " = ", )
            // Fraction: weight over squared height, separated by a line
            Column(
                modifier = Modifier.width(IntrinsicSize.Max).padding(start = 2.dp, end = 2.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Weight label followed by the kg unit, drawn smaller and lowered by the subscript
                // style.
                val numerator = buildAnnotatedString {
                    append(stringResource(R.string.string_Weight))
                    withStyle(subscript) {
                        append(stringResource(R.string.string_kg))
                    }
                }
                // Renders as "( Height m )" followed by a raised 2, with m lowered. The
                // parentheses make the square apply to the whole height term.
                val denominator = buildAnnotatedString {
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
                Text(text = numerator, modifier = Modifier.padding(start = 4.dp, end = 4.dp, bottom = 2.dp))
                // The divider fills the width of a Column sized by IntrinsicSize.Max, so it spans
                // exactly the wider of numerator and denominator instead of the whole row.
                Spacer(
                    Modifier.height(1.dp).fillMaxWidth().background(MaterialTheme.colors.onSurface)
                )
                Text(text = denominator, modifier = Modifier.padding(start = 4.dp, top = 2.dp, end = 4.dp))
            }
        }

        Text(text = stringResource(R.string.bmi_calc_description), modifier = Modifier.padding(horizontal = 16.dp))
        Text(
            text = stringResource(R.string.bmi_will_be_calculated),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)
        )
        Text(
            text = stringResource(R.string.limitations),
            modifier = Modifier.padding(top = 24.dp),
            style = MaterialTheme.typography.h6
        )
        Text(text = stringResource(R.string.bmi_limitations_description), modifier = Modifier.padding(horizontal = 16.dp))
        Text(
            text = stringResource(R.string.categories),
            modifier = Modifier.padding(top = 24.dp),
            style = MaterialTheme.typography.h6
        )
        Text(text = stringResource(R.string.bmi_category_subtitle), modifier = Modifier.padding(horizontal = 16.dp))

        BmiCategories(Modifier.padding(8.dp))

        Button(onClick = { context.let { } }) {
            Text(text = stringResource(R.string.hide_bmi))
        }
        Text(
            text = stringResource(R.string.you_can_hide_bmi),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
        )


        // This button, not the one above, invokes hideBmiClicked. When called from
        // BmiScreenContent, that callback is onBack.
        Button(onClick = hideBmiClicked) {
            Text(text = stringResource(R.string.hide_bmi))
        }
    }
}

// Thin full-width line between category rows
@Composable
fun VerticalGap()=  Spacer(
    Modifier.fillMaxWidth().height(1.dp).background(MaterialTheme.colors.onSurface)
)

/**
 * Edit form for height and weight. Both values live in local state seeded once by remember without
 * keys, so new height or weight arguments do not replace what the user is editing while the form
 * stays composed.
 */
@Composable
fun BmiInputFields(height: HeightDisplayModel, weight: SyveVioUiModel,
               saveClicked: (HeightDisplayModel, String) -> Unit, modifier: Modifier = Modifier){

    val heightText = remember { mutableStateOf(height) }
    val  weightText = remember { mutableStateOf(weight.latestValue.toString()) }
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        val h = heightText.value
        // The height layout follows the current subclass: feet and inches get two number fields
        // with ft and in labels, and a single value gets one field plus its own units label.
        when (h) {
            is HeightDisplayModel.HeightInFtAndIn -> {
                Row(
                    modifier = Modifier.padding(8.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each edit copies the current model with one field replaced, so the other
                    // part survives. With feet "5" and inches "10", typing "6" in feet stores feet
                    // "6" and inches "10".
                    TextField(
                        value = h.feet,
                        onValueChange = { heightText.value = h.copy(feet = it) },
                        modifier = Modifier.width(64.dp).padding(4.dp, 8.dp, 4.dp, 8.dp),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                    Text(text = stringResource(R.string.string_ft))
                    TextField(
                        value = h.inches,
                        onValueChange = { heightText.value = h.copy(inches = it) },
                        modifier = Modifier.width(72.dp).padding(4.dp, 8.dp, 4.dp, 8.dp),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                    Text(text = stringResource(R.string.string_in))
                }
            }

            is HeightDisplayModel.SingleValueHeight -> {
                Row(
                    modifier = Modifier.padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextField(
                        value = h.value,
                        onValueChange = { heightText.value = h.copy(value = it) },
                        modifier = Modifier.width(56.dp).padding(end = 4.dp)
                    )
                    // The units label comes from the model itself, not from a string resource.
                    Text(text = h.units)
                }
            }
        }
        Row(
            modifier = Modifier.padding(8.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextField(
                value = weightText.value,
                onValueChange = { weightText.value = it },
                modifier = Modifier.width(56.dp).padding(end = 4.dp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            Text(text = weight.units)
        }
        // Sends the height model and the weight text exactly as typed. No parsing or validation
        // happens here, so an empty or non-numeric string reaches saveClicked.
        Button(
            onClick = { saveClicked(heightText.value, weightText.value) },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.save))
        }
    }
}
/**
 * Entry point that connects MeasurementViewModel, supplied by Koin's getViewModel by default, to
 * the content and owns the dialog flag. analytics defaults to NoOpScreenTracker and is only
 * forwarded.
 */
@Composable
fun BmiScreen(
    modifier: Modifier = Modifier,
    viewModel: MeasurementViewModel = getViewModel(),
    onBack: () -> Unit,
    analytics: ScreenTracker = NoOpScreenTracker()
) {
    val showDialog = remember { mutableStateOf(false) }

    // Shows the R.string.all text until viewModel.title emits its first value.
    val title = viewModel.title.collectAsState(stringResource(R.string.all)).value
    // The placeholder summary has empty strings and 0.0 until the view model emits.
    val summary = viewModel.summary.collectAsState(SummaryUiModel("", "", "", 0.0, "")).value

    // Until the flow emits, the chart receives a series labelled with the BMI string and an empty
    // list.
    val bmi = viewModel.bmi.collectAsState(
        SyveVioUiModel(stringResource(R.string.string_BMI), emptyList())
    ).value

    // The third argument is onReset, and it only sets showDialog, which opens the input dialog
    // below.
    BmiScreenContent(title,
        summary,
        bmi,
        { showDialog.value = true },
        {},
        { _, _ -> },
        analytics, onBack,
        modifier,
    )

    // Fallbacks used until the view model provides height and weight
    val defaultHeight = SyveVioUiModel(stringResource(R.string.string_Height), emptyList())
        .toHeightDisplayModel(stringResource(R.string.string_in))
    // When viewModel.height is null, nothing is collected and the elvis falls back to
    // defaultHeight. Otherwise defaultHeight is the initial state until the first emission.
    val height = viewModel.height?.collectAsState(defaultHeight)?.value ?: defaultHeight
    val defaultWeight = SyveVioUiModel(stringResource(R.string.string_Weight), emptyList())
    // Same fallback as height: a null property yields defaultWeight, and otherwise defaultWeight
    // serves until the first emission.
    val weight = viewModel.weight?.collectAsState(defaultWeight)?.value ?: defaultWeight

    // The dialog lives outside BmiScreenContent, so it overlays the whole screen whenever the flag
    // is true.
    if (showDialog.value) {
        // Dismissing by back press or an outside tap only clears the flag, and nothing is saved.
        Dialog(onDismissRequest = { showDialog.value = false }) {
            // Save stores the entered height and weight, then closes the dialog.
            BmiInputFields(height, weight, { h, w -> viewModel.saveHeightAndWeight(h, w); showDialog.value = false })
        }
    }
}
