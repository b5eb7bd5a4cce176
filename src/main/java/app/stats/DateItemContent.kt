/*
 * Renders a menu item's label by looking up the TimeRange's string resource.
 */
package app.stats

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.syvevio.ui.TimeRange

@Composable
fun DateItemContent(item: TimeRange) {
    Text(text = stringResource(item.stringResId))
}
