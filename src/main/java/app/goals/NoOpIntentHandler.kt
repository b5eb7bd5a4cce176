package app.goals

import android.content.Intent

/**
 * Stateless handler that ignores the intent; use the shared instance.
 */
class NoOpIntentHandler private constructor() : (Intent) -> Unit {
  override fun invoke(p1: Intent) {}
  companion object {
    val instance = NoOpIntentHandler()
  }
}
