/*
 * Compose card for one summary item. It shows a tappable headline value, an optional change line
 * and an optional classification. When spectrumRatio is positive it also draws a gradient bar with
 * an arrow that marks where the value sits. The bar reports its measured size through
 * onGloballyPositioned into remembered state, and the arrow's horizontal offset is that width
 * times the ratio. The arrow therefore lands in place only after the first layout pass, and it
 * recomposes whenever the bar's size changes.
 */
package calculatedvalues.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.material.icons.filled.ArrowDropUp
import app.summary2.SpectrumUiItem

@Composable
fun CalculatedValueItem(item: SpectrumUiItem, itemClicked: () -> Unit, modifier: Modifier = Modifier) {
    // measured size of the gradient bar, used to place the position marker
    var barSize by remember { mutableStateOf(Size.Zero) }
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        TextButton(onClick = itemClicked) {
            Text(
                text = item.latestValue,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )
        }
        // A change of "--" or a blank string counts as no change, and the line is left out.
        if (item.change != "--" && !item.change.isBlank()) {
            Text(
                text = item.change,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )
        }
        if (!item.classification.isBlank()) {
            Text(
                text = item.classification,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1
            )
            // The 16dp gap sits inside the classification block, so the space before the bar
            // appears only when a classification is shown.
            Spacer(Modifier.size(16.dp))
        }
        // A ratio of zero or below hides both the bar and the arrow.
        if (item.spectrumRatio > 0.0) {
            // The gradient spreads the item's control points into horizontalGradient's vararg
            // colour stops. The bar is inset 24dp on each side, and its measured pixel size is
            // what feeds barSize.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .height(24.dp)
                    .background(Brush.horizontalGradient(*item.gradientControlPoints))
                    .border(1.dp, Color.Black, RectangleShape)
                    .onGloballyPositioned { coordinates ->
                        barSize = coordinates.size.toSize()
                    }
            )
            // The size is read after the padding, so the width covers only the bar itself. For
            // example, a 300px bar with ratio 0.4 gives offsetX 120. Before the first measurement
            // barSize is zero, so the arrow starts at 0.
            val offsetX = (barSize.width * item.spectrumRatio).toInt()
            // The 12dp start padding puts the 24dp icon's centre at 24dp, which is the bar's left
            // edge. An offset of 0 therefore points at the bar's start, and offsetX moves the tip
            // along the bar.
            Icon(
                imageVector = Icons.Filled.ArrowDropUp,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .offset { IntOffset(offsetX, 0) }
                    .size(24.dp),
                tint = Color.Black
            )
        }
    }
}
