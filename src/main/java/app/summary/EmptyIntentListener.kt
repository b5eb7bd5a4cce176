/*
 * A shared Intent handler that ignores every intent it receives.
 */
package app.summary

import android.content.Intent

object EmptyIntentListener : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
