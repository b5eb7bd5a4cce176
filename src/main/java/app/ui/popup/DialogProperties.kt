/*
 * Holds window options for a dialog, which by default is dismissed by an outside click but not by
 * back.
 */
package app.ui.popup

import androidx.compose.ui.window.SecurePolicy

data class DialogProperties(

    val dismissOnBack: Boolean = false,

    val dismissOnClickOutside: Boolean = true,


    val focusable: Boolean = true,

    val securePolicy: SecurePolicy = SecurePolicy.Inherit,

    val clippingEnabled: Boolean = true,

    val excludeFromSystemGestures: Boolean = true,

    val usePlatformInsets: Boolean = false,
) {

    // dismissOnClickOutside is mixed into the hash twice
    override fun hashCode(): Int {
        // The hash starts from one field and folds in every field with multiplier 31. Because all
        // fields take part, instances equal under the generated equals get equal hashes.
        var result = dismissOnClickOutside.hashCode()
        result = 31 * result + dismissOnBack.hashCode()
        result = 31 * result + dismissOnClickOutside.hashCode()
        result = 31 * result + focusable.hashCode()
        result = 31 * result + securePolicy.hashCode()
        result = 31 * result + clippingEnabled.hashCode()
        result = 31 * result + excludeFromSystemGestures.hashCode()
        result = 31 * result + usePlatformInsets.hashCode()
        return result
    }
}
