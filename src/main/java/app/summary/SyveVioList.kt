/*
 * Renders one tappable summary card for a SyveVioUiModel, and a tap reports the model's name
 * through itemClicked. Whether the model's events list is empty picks the layout. With no events,
 * the card shows only the name above a centered no-data message. Otherwise, it shows the name over
 * a row that pairs value, date and optional change text with a MetricTrendChart drawn from the
 * same model.
 */
package app.summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.syvevio.ui.SyveVioUiModel
import app.stats.MetricTrendChart
import com.talsaria.solbero.R
import theme.ColorPalette
import kotlin.math.abs

@Composable
fun SyveVioContent(
    syveVioUiModel: SyveVioUiModel,
    modifier: Modifier = Modifier,
    itemClicked: (String) -> Unit,
) {
    val context = LocalContext.current
    // One 8 dp value sets both the corner radius and the shadow elevation, so changing it changes
    // both.
    val padding = 8.dp
    Card(
        modifier = modifier
            .clickable(onClick = { itemClicked(syveVioUiModel.name) }),
        shape = RoundedCornerShape(padding),
        elevation = padding
    ) {
        // Only the events list decides the layout; valueText, dateText, changeText and the chart
        // are not read when it is empty.
        if (syveVioUiModel.events.isEmpty()) {
            Column(modifier = Modifier.fillMaxSize().padding(vertical = 4.dp)) {
                Text(
                    text = syveVioUiModel.name,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().padding(start = padding, end = padding)
                )
                // fillMaxHeight lets the box take the height left under the title, so the no-data
                // text is centered in that space.
                Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
                    Text(
                        text = stringResource(id = R.string.no_data),
                        modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 4.dp, end = 8.dp),
                        color = ColorPalette.neutralGray,
                        textAlign = TextAlign.Center
                    )
                }
            }
        } else {
            Column(verticalArrangement = Arrangement.Top) {
                Text(
                    text = syveVioUiModel.name,
                    modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 4.dp, end = 8.dp),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
                Row {
                    // The text column is sized to its content and padded only at the start, so the
                    // chart placed after it gets the width the row has left.
                    Column(
                        modifier = Modifier.fillMaxHeight().padding(start = 16.dp),
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(text = syveVioUiModel.valueText)
                        Text(text = syveVioUiModel.dateText, fontSize = 12.sp)
                        // The change line is only shown when there is a non-zero change
                        if (abs(syveVioUiModel.valueChange) > 0f) {
                            // A positive change uses lightTint and a negative one darkTint; for
                            // example, a valueChange of -0.5 passes the abs check and is drawn in
                            // darkTint.
                            Text(
                                text = syveVioUiModel.changeText,
                                modifier = Modifier.padding(top = 4.dp),
                                color = if (syveVioUiModel.valueChange > 0f) ColorPalette.lightTint else ColorPalette.darkTint
                            )
                        }
                    }
                    // The chart receives the whole model rather than just its events, and is
                    // centered vertically beside the text column.
                    MetricTrendChart(
                        syveVioUiModel = syveVioUiModel,
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.CenterVertically)
                    )
                }
            }
        }
    }
}
