/*
 * Shows a tappable date label with a calendar icon that opens a menu listing every TimeRange
 * option. One boolean state, created in DateFilterDropdown, controls whether the menu is shown.
 * The same state is handed to each item's DateItemClickAction so that choosing an item closes the
 * menu. Fixed ranges go to onItemClicked, while the custom option needs the host activity, found
 * by findActivity, to show a date picker.
 */
package app.stats

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.syvevio.ui.TimeRange

@Composable
fun DateFilterDropdown(
    displayDate: String,
    onItemClicked: (TimeRange) -> Unit,
    onCustomDateRangeSelected: (Long, Long) -> Unit,
) {
    val context = LocalContext.current
    // Looked up here because the custom-range picker needs an AppCompatActivity's fragment
    // manager; when it is null, the custom item only closes the menu.
    val activity = context.findActivity()
    // remember keeps the open/closed flag across recompositions; tapping the row flips it, and
    // dismissing the menu or choosing an item sets it to false.
    val expanded = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .clickable { expanded.value = !expanded.value }
            .padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = displayDate,
            modifier = Modifier.padding(end = 8.dp),
            color = MaterialTheme.colors.primary,
            fontSize = 18.sp
        )
        Icon(
            imageVector = Icons.Default.DateRange,
            contentDescription = "",
            tint = MaterialTheme.colors.primary
        )

        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
            // One entry per TimeRange constant, in declaration order.
            TimeRange.values().forEach { item ->
                DropdownMenuItem(
                    onClick = DateItemClickAction(
                        item = item,
                        activity = activity,
                        onCustomDateRange = onCustomDateRangeSelected,
                        onItemClicked = onItemClicked,
                        selectedState = expanded
                    )
                ) { DateItemContent(item = item) }
            }
        }
    }
}

/**
 * Follows the ContextWrapper chain through baseContext until it reaches an AppCompatActivity, and
 * returns null if the chain ends at a plain Context.
 */
fun Context.findActivity(): AppCompatActivity? {
    return when (this) {
        is AppCompatActivity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
