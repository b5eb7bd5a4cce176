/*
 * Holds ready-made composable lambdas for the parts of an informational dialog. These are an info
 * icon in the primary colour, a title, text from the total_gain_loss_explanation string, and
 * labels for an OK button and a dont_show button.
 */
package app.summary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import com.talsaria.solbero.R

object SummaryDialogComposables {
    /**
     * contentDescription is null, so accessibility services treat the icon as decorative.
     */
    val titleComposable: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            tint = MaterialTheme.colors.primary
        )
    }

    /**
     * The RowScope receiver lets the button labels fill button content slots; OK uses the
     * platform's android.R.string.ok.
     */
    val okButtonComposable: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = android.R.string.ok))
    }

    val dontShowButtonComposable: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.dont_show))
    }

    val infoTitleComposable: @Composable () -> Unit = {
        Text(stringResource(id = R.string.info_title))
    }

    val explanationComposable: @Composable () -> Unit = {
        Text(stringResource(id = R.string.total_gain_loss_explanation))
    }
}
