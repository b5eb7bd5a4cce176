/*
 * Intent configuration lambda that leaves any intent unchanged.
 */
package app.summary

import android.content.Intent

val IntentIgnoringLambda: Intent.() -> Unit = { /* intent ignored */ }
