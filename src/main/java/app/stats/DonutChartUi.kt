/*
 * Draws a ring chart whose arcs split 360 degrees in proportion to the given values, with title
 * text stacked in its center. The Canvas and the Column share one Box and the same chartSize. This
 * lets the text sit over the ring and makes the whole square pass taps to onClick.
 */
package app.stats

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.logging.AppLogger

@Composable
fun DonutChart(
    onClick: () -> Unit,
    centerTitle: String,
    centerSubtitle: String,
    centerSecondSubtitle: String,
    centerValues: List<Double> = listOf(15.0, 35.0, 50.0),
    colors: List<Color> = listOf(
        Color(0xFF58BDFF),
        Color(0xFF125B7F),
        Color(0xFF092D40),

        ),
    chartSize: Dp = 200.dp
) {


    val totalActivity = centerValues.sum()

    // Each value's share of the total, in percent; with the defaults 15, 35 and 50 (sum 100) this
    // gives 15, 35 and 50.
    val percentages = centerValues.map { it * 100 / totalActivity }

    // Percent turned into degrees: 15, 35 and 50 become 54, 126 and 180, which add up to 360.
    val angles = percentages.map { 360 * it / 100 }

    Box {
        Canvas(modifier = Modifier.size(chartSize)) {
            // -90 degrees is the top of the circle, so arcs run clockwise from 12 o'clock, and
            // colors[index] gives each value the color at the same position.
            var startAngle = -90f
            angles.forEachIndexed { index, angle ->
                drawArc(
                    color = colors[index],
                    startAngle = startAngle,
                    sweepAngle = angle.toFloat(),
                    useCenter = false,
                    style = Stroke(width = 24f, cap = StrokeCap.Square)
                )
                AppLogger.log("Incrementing startAngle: $startAngle by $angle")
                // Each arc begins where the previous one ended; with the defaults the arcs start
                // at -90, -36 and 90.
                startAngle += angle.toFloat()
            }
        }

        Column(
            modifier = Modifier
                .size(chartSize)
                .clickable(onClick = onClick),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = centerTitle,
                style = MaterialTheme.typography.h6
            )
            Text(
                text = centerSubtitle,
                fontSize = 22.sp
            )
            Text(
                text = centerSecondSubtitle
            )
        }
    }

}
