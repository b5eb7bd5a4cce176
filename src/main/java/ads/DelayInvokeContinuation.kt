package ads

import kotlinx.coroutines.delay

/**
 * Waits [delayMs] milliseconds, then calls [callback] with [value].
 */
suspend fun delayInvoke(delayMs: Long, callback: (Any?) -> Unit, value: Any?) {
    // If the coroutine is cancelled during the delay, callback is never called.
    delay(delayMs)
    callback(value)
}
