/*
 * An intent handler function object that ignores every intent it receives.
 */
package app.ui.args

import android.content.Intent

object NoOpIntentHandler : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
    }
}
