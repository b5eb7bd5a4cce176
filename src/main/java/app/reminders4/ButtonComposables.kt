/*
 * Groups the cancel, delete and save button labels as row-scoped composable lambdas, each
 * re-exposing the matching top-level value.
 */
package app.reminders4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ButtonComposables {

    internal val CancelButtonContent: @Composable RowScope.() -> Unit = CancelTextButton

    internal val DeleteButtonContent: @Composable RowScope.() -> Unit = DeleteTextButton

    internal val SaveButtonContent: @Composable RowScope.() -> Unit = SaveTextButton

}
