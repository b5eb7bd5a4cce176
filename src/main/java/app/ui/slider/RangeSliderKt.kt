/*
 * Exposes RangeSlider, which hands its arguments to RangeSliderBody and by default uses
 * IntLabelFormatter for labels and the current composition-local content color and text style.
 */
package app.ui.slider

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The range is turned into a list with toList before it is passed on, so an IntRange 1..3 arrives
 * as [1, 2, 3].
 */
@Composable
fun RangeSlider(
    modifier: Modifier = Modifier,
    labelFormatter: (Int) -> String = IntLabelFormatter,
    steps: Int,
    onValueChange: (Int) -> Unit,
    color: Color = LocalContentColor.current,
    range: Iterable<Int>,
    style: TextStyle = LocalTextStyle.current,
) = RangeSliderBody(
    modifier = modifier,
    formatter = labelFormatter,
    steps = steps,
    onValueChange = onValueChange,
    color = color,
    range = range.toList(),
    textStyle = style
)
