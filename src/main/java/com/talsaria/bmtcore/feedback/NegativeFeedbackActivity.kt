package com.talsaria.bmtcore.feedback

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.analytics2.TrackedActivity
import app.core.FirebaseEventLogger
import app.firestore.listeners.FeedbackTopBar
import app.firestore.listeners.FeedbackViewModel
import app.firestore.listeners.NegativeFeedbackScreen
import com.talsaria.solbero.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity hosting the Compose-based feedback UI.
 */
class NegativeFeedbackActivity : TrackedActivity() {
    private val screenId: String = "negative_feedback"
    private val screenClass: String = NegativeFeedbackActivity::class.simpleName ?: ""
    /**
     * The view model is created through the Koin scope on first access, not at construction.
     */
    private val viewModel: FeedbackViewModel by viewModel()

    override fun getScreenClass(): String {
        return screenClass
    }

    override fun getScreenName(): String {
        return screenId
    }

    /**
     * Resolved on first use.
     */
    private val eventLogger: FirebaseEventLogger by inject()

    /**
     * Activity lifecycle entry point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is set before the screen event is logged.
        // The top bar's close action and the form's button both send the feedback and leave the
        // screen; they log different events.
        setContent {
            Scaffold(topBar = {
                FeedbackTopBar(stringResource(R.string.feedback_title), { sendAndClose("negative_feedback_close") })
            }) { padding ->
                Box(Modifier.padding(padding)) {
                    NegativeFeedbackScreen(viewModel) { sendAndClose("negative_feedback_ok") }
                }
            }
        }
        eventLogger.logScreenView(this, "NegativeFeedback")
    }

    private fun sendAndClose(event: String) {
        viewModel.submitFeedback()
        onBackPressed()
        eventLogger.logBundleEvent(event)

    }
}
