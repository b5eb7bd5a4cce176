/*
 * Lays out a clickable column of text lines above a thin canvas bar, whose segments run left to
 * right, each sized from its entry in values and coloured from colors.
 */
package chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The weight card: name, value and change over a bar split into the given parts (lean and fat
 * mass), each part as wide as its share of their sum.
 */
@Composable
fun BreakdownChart(
    onClick: () -> Unit,
    name: String,
    value: String,
    change: String,
    values: List<Double>,
    colors: List<Color>
) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp)) {
        Text(text = name, style = MaterialTheme.typography.h6)
        Text(text = value, fontSize = 22.sp)
        // The change line is left out only when the text is exactly "--".
        if (change != "--") Text(text = change, style = MaterialTheme.typography.caption)
        val total = values.sum()
        Canvas(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).height(12.dp)) {
            var x = 0f
            // With a zero or negative sum no segment is drawn, which also keeps the division below
            // from running on zero.
            if (total > 0.0) values.forEachIndexed { i, part ->
                val w = (part / total * size.width).toFloat()
                // Colours repeat by index; an empty colors list would make the modulo throw.
                drawRect(colors[i % colors.size], Offset(x, 0f), Size(w, size.height))
                x += w
            }
        }
    }
}
