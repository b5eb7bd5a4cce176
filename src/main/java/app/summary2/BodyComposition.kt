/*
 * Draws body-composition summaries with Jetpack Compose. BodyMassBreakdown either passes the lean
 * and fat numeric values, with matching theme colors, to BreakdownChart and shows two MetricRow
 * legends under it, or falls back to a plain name and value when the weight is zero.
 * HistoryItemRow draws a bordered card of text lines above a gradient bar. It measures the bar
 * after layout and keeps that size in remembered state, then uses it to slide an arrow marker to
 * the item's spectrumRatio along the bar.
 */
package app.summary2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropUp
import chart.BreakdownChart

import app.summary.SummaryUiItem

/**
 * The chart's value list and color list are both built lean first, fat second, and the two
 * MetricRows reuse the same primary and secondary colors, so the legend swatches match the chart
 * segments only while those orders stay aligned.
 */
@Composable
fun BodyMassBreakdown(
    weight: SummaryUiItem,
    leanMass: SummaryUiItem,
    fatMass: SummaryUiItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface {
        Column(
            modifier = modifier.fillMaxWidth()
        ) {
            // Only an exact 0.0 selects the fallback; any other value, including a negative one,
            // shows the chart. For example, a weight of 0.0 shows just the name and latestValue,
            // and leanMass and fatMass are not read at all.
            if (weight.numericalValue != 0.0) {
                BreakdownChart(
                    onClick,
                    weight.name,
                    weight.latestValue,
                    weight.change,
                    listOf(leanMass.numericalValue, fatMass.numericalValue),
                    listOf(MaterialTheme.colors.primary, MaterialTheme.colors.secondary)
                )
                // SpaceBetween pushes the lean legend to the start and the fat legend to the end;
                // the 8dp start and end paddings keep each one off its outer edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MetricRow(
                        title = leanMass.name,
                        value = leanMass.latestValue,
                        change = leanMass.change,
                        color = MaterialTheme.colors.primary,
                        modifier = Modifier.padding(start = 8.dp)
                    )
                    MetricRow(
                        title = fatMass.name,
                        value = fatMass.latestValue,
                        change = fatMass.change,
                        color = MaterialTheme.colors.secondary,
                        modifier = Modifier.padding(end = 8.dp)
                    )
                }
            } else {
                // The fallback column is made clickable with the same onClick, so tapping works in
                // both branches.
                Column(
                    modifier = Modifier.clickable(onClick = onClick),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = weight.name,
                        style = MaterialTheme.typography.h6
                    )
                    Text(
                        text = weight.latestValue,
                        fontSize = 22.sp
                    )
                }
            }
        }
    }
}


/**
 * The caller's modifier comes first and gets 4dp of horizontal padding added after it, so a
 * caller's 8dp start padding gives 12dp before the swatch.
 */
@Composable
fun MetricRow(
    title: String,
    value: String,
    change: String,
    color: Color,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(start = 4.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This 8dp colored square is the legend swatch linking the row to its chart color.
        Spacer(
            modifier = Modifier
                .height(8.dp)
                .width(8.dp)
                .background(color)
        )
        Column(modifier = Modifier.padding(start = 4.dp)
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.subtitle1
            )
            Text(
                text = value,
                style = MaterialTheme.typography.body1
            )
            // A change of "--" means there is nothing to compare against
            if (change != "--") {
                Text(
                    text = change,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

/**
 * Measuring the bar changes barSize, and that change recomposes the card with the marker at its
 * new offset.
 */
@Composable
fun HistoryItemRow(
    item: SpectrumUiItem,
    itemClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The size starts at Size.Zero, so offsetPx is 0 until the bar has been laid out once;
    // remember keeps the measured value across recompositions.
    val barSize =
        remember { mutableStateOf(Size.Zero) }

    Surface(
        modifier = modifier
            .padding(8.dp)
            .clickable { itemClicked() },
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(2.dp, MaterialTheme.colors.primary),
        elevation = 1.dp
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(top = 4.dp).fillMaxWidth(),
                text = item.name,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = item.latestValue, fontSize = 22.sp,
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = item.change,
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = item.classification,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(4.dp))

            // The spread operator passes the item's control-point array as the vararg argument of
            // linearGradient.
            val customGradient = Brush.linearGradient(*item.gradientControlPoints)
            // The bar's measured size is kept so the marker can be placed along it
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .height(16.dp)
                    .background(brush = customGradient)
                    .border(width = 1.dp, color = Color.DarkGray, shape = RectangleShape)
                    .onGloballyPositioned { barSize.value = it.size.toSize() }
            )

            // The ratio scales the measured bar width. For example, a 300px bar with a ratio of
            // 0.5 gives 150px, and a ratio of 1.0 gives the bar's right end.
            val offsetPx = (barSize.value.width * item.spectrumRatio).toInt()
            // A ratio of zero or below shows no marker but still reserves the same 26dp, so the
            // card's height does not change.
            if (item.spectrumRatio > 0.0) {
                // The 8dp start padding matches the bar's padding, so an offset of 0 lines up with
                // the bar's left edge. Subtracting 13dp, half the 26dp icon, centers the arrow tip
                // on the computed position.
                Icon(
                    Icons.Filled.ArrowDropUp,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(start = 8.dp)
                        .offset { IntOffset(offsetPx - 13.dp.roundToPx(), 0) }
                        .size(26.dp),
                    tint = Color.DarkGray
                )
            } else {
                // This matches the icon's 26dp size so cards with and without a marker keep the
                // same height.
                Spacer(modifier = Modifier
                    .size(26.dp)
                )
            }
        }
    }
}
