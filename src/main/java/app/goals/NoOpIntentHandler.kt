package app.goals

import android.content.Intent

class NoOpIntentHandler private constructor() : (Intent) -> Unit {
  override fun invoke(intent: Intent) {}
  /**
   * Shared single instance; invoke does nothing with the intent.
   */
  companion object {
    val instance = NoOpIntentHandler()
  }
}
