/*
 * Row-scoped button content that shows the localized delete text, read from string resources
 * during composition.
 */
package app.reminders4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsaria.solbero.R

internal val DeleteTextButton: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.delete_string))
}
