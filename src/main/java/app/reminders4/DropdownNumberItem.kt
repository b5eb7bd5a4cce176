/*
 * Builds row-scoped content that shows the number as plain text, for example 7 as "7".
 */
package app.reminders4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal fun DropdownNumberItem(
    number: Int,
): @Composable RowScope.() -> Unit = {
    Text(text = "$number")
}
