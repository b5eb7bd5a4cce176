package goalslist

import com.github.stkent.amplify.tracking.interfaces.IEvent
import com.github.stkent.amplify.tracking.interfaces.IEventListener
import com.talsaria.solbero.ui.home.goals.GoalsFragment
import timber.log.Timber

/**
 * The goals tab's review-prompt listener: the user's answers go to analytics, every event to the
 * log.
 */
class ReviewPromptListener(private val fragment: GoalsFragment) : IEventListener {
    override fun notifyEventTriggered(event: IEvent) {
        if (event.trackingKey in listOf(
                "USER_GAVE_POSITIVE_FEEDBACK",
                "USER_DECLINED_POSITIVE_FEEDBACK",
                "USER_INDICATED_POSITIVE_OPINION",
                "USER_INDICATED_CRITICAL_OPINION",
                "USER_DECLINED_CRITICAL_FEEDBACK"
            )
        ) {
            fragment.reviewManager.logBundleEvent(event.trackingKey.lowercase())
        }
        Timber.d("Prompt event: $event")
    }
}
