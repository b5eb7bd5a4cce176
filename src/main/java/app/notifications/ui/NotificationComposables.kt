/*
 * Holds the Text composables that PermissionComposables places in its dialogs as button labels,
 * titles and body text, and each one renders a single string resource. The lambdas with a RowScope
 * receiver fit TextButton's content slot, and the ones without a receiver fit AlertDialog's title
 * and text slots.
 */
package app.notifications.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsaria.solbero.R

object NotificationComposables {

    /**
     * Declared as var, so assigning a new lambda changes the label in every dialog composed after
     * that.
     */
    var okButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = android.R.string.ok),
        )
    }

    var dontShowButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.dont_show),
        )
    }

    var grantPermissionLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.grant_notification_permission),
        )
    }

    var permissionReasonLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.grant_notification_permission_reason),
        )
    }

    /**
     * Shows the same OK string as okButtonLambda; in this code only NotificationPermissionDialog
     * uses it.
     */
    var okButtonAltLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = android.R.string.ok),
        )
    }

    /**
     * Duplicates grantPermissionLambda, and permissionReasonTitleLambda below duplicates
     * permissionReasonLambda.
     */
    var grantPermissionTitleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.grant_notification_permission),
        )
    }

    var permissionReasonTitleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.grant_notification_permission_reason),
        )
    }
}
