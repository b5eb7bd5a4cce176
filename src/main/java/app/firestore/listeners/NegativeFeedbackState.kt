/*
 * Holds the form's four reason flags and free text. The date defaults to construction time, and
 * copy() keeps the original date.
 */
package app.firestore.listeners

import com.google.firebase.Timestamp

data class NegativeFeedbackState(
    val adsChecked: Boolean = false,
    val featureChecked: Boolean = false,
    val purchaseChecked: Boolean = false,
    val bugsChecked: Boolean = false,
    val otherText: String = "",
    val date: Timestamp = Timestamp.now()
)
