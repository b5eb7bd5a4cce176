package app.imagecache

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * At most the semaphore's permit count of loads run at once; the permit is released even when the
 * load throws.
 */
internal class GatedRequest(
  private val source: GoalReminderSyncer,
  private val store: ImageStore,
  private val semaphore: Semaphore,
  val permits: Int,
) : GoalReminderScheduler {

  override suspend fun acquireAndRun(): DrawableResult {
    // Runs the blocking load while holding a permit; cancellation interrupts the load.
      return semaphore.withPermit {
        runInterruptible {
          source.load(store)
        }
      }
  }
}
