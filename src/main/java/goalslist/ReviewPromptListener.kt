package goalslist

import com.talsaria.solbero.ui.home.goals.GoalsFragment
import summary.PromptListener

/** The goals tab's review-prompt listener: the home tab's, logging through the tab's own logger. */
class ReviewPromptListener(fragment: GoalsFragment) : PromptListener(fragment.analytics)
