package com.talsaria.bmtcore.feedback

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import app.analytics.AnalyticsTracker
import app.analytics.ServiceResolver
import app.analytics2.TrackedActivity
import app.lorritra.AppConstants
import app.feedback.FeedbackContentLambda
import app.feedback.FeedbackViewModel
import app.feedback.ViewModelProviderLambda
import app.feedback.ViewModelStoreGetter
import app.host.ComposeActivityHelper

/**
 * Activity hosting the Compose-based feedback UI.
 */
class NegativeFeedbackActivity : TrackedActivity() {
    private val screenId: String = "negative_feedback"
    private val screenName: String = NegativeFeedbackActivity::class.simpleName ?: ""
    /**
     * The view model is created through the Koin scope on first access, not at construction.
     */
    private val viewModel: FeedbackViewModel by ViewModelLazy(
        FeedbackViewModel::class,
        ViewModelStoreGetter(this, 0),
        ViewModelProviderLambda(this, AppConstants.koinScope(this), 0)
    )

    override fun getUnit(): String {
        return screenName
    }

    override fun getLabel(): String {
        return screenId
    }

    /**
     * Resolved on first use; the cast in onCreate throws ClassCastException if the resolved
     * service is not an AnalyticsTracker.
     */
    private val eventLogger by lazy(ServiceResolver(this, 3))

    /**
     * Activity lifecycle entry point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is set before the screen event is logged.
        ComposeActivityHelper.setComposeContent(this, FeedbackContentLambda(this, 2))
        (eventLogger as AnalyticsTracker).logActivityScreen(this, "NegativeFeedback")

    }
}
