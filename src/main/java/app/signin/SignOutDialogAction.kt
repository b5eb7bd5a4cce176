/*
 * Calls onLoadingChanged with false, then creates an ImportStatusChecker and runs
 * checkImportStatus with the stored context; SignOutOnClickAction does the same.
 */
package app.signin

import android.content.Context

class SignOutDialogAction(private val context: Context,
                         private val onLoadingChanged: (Boolean) -> Unit) : () -> Unit {

    override fun invoke() {
        // Turn off loading
        onLoadingChanged.invoke(false)

        // Check import status
        val importStatusChecker = ImportStatusChecker()
        importStatusChecker.checkImportStatus(context)
    }
}
