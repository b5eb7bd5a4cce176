/*
 * Takes the same steps as SignOutDialogAction: onLoadingChanged(false) runs first, then a new
 * ImportStatusChecker runs checkImportStatus on the context.
 */
package app.signin

import android.content.Context

class SignOutOnClickAction(private val context: Context,
                          private val onLoadingChanged: (Boolean) -> Unit) : () -> Unit {

    override fun invoke() {
        // Turn off loading
        onLoadingChanged?.invoke(false)
        val importStatusChecker = ImportStatusChecker()
        importStatusChecker.checkImportStatus(context)
    }
}
