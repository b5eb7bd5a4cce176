package summary

import app.core.FirebaseEventLogger
import com.github.stkent.amplify.tracking.interfaces.IEvent
import com.github.stkent.amplify.tracking.interfaces.IEventListener
import com.talsaria.solbero.ui.home.measurements.HomeFragment
import timber.log.Timber

/**
 * The review-prompt listener of the home tab (and, through goalslist.ReviewPromptListener, of the
 * goals tab): the user's answers go to analytics, every event to the log.
 */
open class PromptListener(private val logger: FirebaseEventLogger) : IEventListener {
    constructor(fragment: HomeFragment) : this(fragment.tracker)

    override fun notifyEventTriggered(event: IEvent) {
        if (event.trackingKey in listOf(
                "USER_GAVE_POSITIVE_FEEDBACK",
                "USER_DECLINED_POSITIVE_FEEDBACK",
                "USER_INDICATED_POSITIVE_OPINION",
                "USER_INDICATED_CRITICAL_OPINION",
                "USER_DECLINED_CRITICAL_FEEDBACK"
            )
        ) {
            logger.logBundleEvent(event.trackingKey.lowercase())
        }
        Timber.d("Prompt event: $event")
    }
}
