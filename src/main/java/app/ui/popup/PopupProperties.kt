/*
 * Popup window options; unlike DialogProperties it defaults usePlatformInsets to true and has no
 * dismiss flags.
 */
package app.ui.popup

import androidx.compose.ui.window.SecurePolicy

data class PopupProperties(

    val focusable: Boolean = true,

    val clippingEnabled: Boolean = true,

    val securePolicy: SecurePolicy = SecurePolicy.Inherit,

    val excludeFromSystemGestures: Boolean = true,

    val usePlatformInsets: Boolean = true,
)
