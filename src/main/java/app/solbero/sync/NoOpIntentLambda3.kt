/*
 * Intent handler that accepts any intent and performs no action.
 */
package app.solbero.sync

import android.content.Intent

object NoOpIntentLambda3 : (Intent) -> Unit {
    override fun invoke(intent: Intent) = Unit
}
