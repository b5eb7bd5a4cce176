/*
 * Supplies an intent configuration callback that leaves the intent unchanged.
 */
package app.summary

import android.content.Intent

object IntentConfigLambda : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // Empty configuration
    }
}
