/*
 * Keeps one feedback state object in a state flow and writes its current value to a Firestore
 * "feedback" collection when submitFeedback is called. The write result is only logged, and the
 * method returns before the write completes.
 */
package app.firestore.listeners

import androidx.lifecycle.ViewModel

import app.core.FirebaseEventLogger

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * ViewModel used to manage the feedback questionaire UI flow.
 */
class FeedbackViewModel(val analyticsHelper: FirebaseEventLogger) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow<NegativeFeedbackState?>(null)
    /**
     * hh is the 12-hour field and MMM is the month abbreviation in the default locale, so the text
     * of the id depends on device settings.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MMM-d-hh-mm-ss")


    init {
        // Replaces the null initial value at construction, so currentState returns this object
        // unless something later sets uiState to null.
        uiState.value = NegativeFeedbackState()
    }

    /**
     * Returns the current UI state for the feedback questionaire.
     */
    fun currentState(): NegativeFeedbackState = uiState.value ?: NegativeFeedbackState()

    fun submitFeedback() {
        val firestore = FirebaseFirestore.getInstance()
        val collectionName = "feedback"
        val collection = firestore.collection(collectionName)
        val user = FirebaseAuth.getInstance().currentUser
        // When no user is signed in, every submission ends with this same fixed suffix.
        val uid = user?.uid ?: "unknown_user"

        // Document id: submission time followed by the user id
        val fileName = dateFormat.format(System.currentTimeMillis()) + "-" + uid
        val document = collection.document(fileName)
        // set replaces any document already stored under this id.
        document.set(currentState())
            .addOnSuccessListener { Timber.d("DocumentSnapshot written: $it") }
            .addOnFailureListener { Timber.e(it, "Error adding document") }
    }

}
