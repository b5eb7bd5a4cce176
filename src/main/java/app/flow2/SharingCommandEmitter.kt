/*
 * With subscribers, emits START. Otherwise it waits startDelay, emits STOP and waits stopDelay
 * only when that delay is positive, then emits STOP_AND_RESET_REPLAY_CACHE.
 */
package app.flow2

import kotlinx.coroutines.delay

suspend fun FlowCollector<SharingCommand>.emitSharingCommands(
    subscriptionCount: Int,
    config: SharingConfig
) {
    if (subscriptionCount > 0) {
        emit(SharingCommand.START)
    } else {
        delay(config.startDelay)
        if (config.stopDelay > 0) {
            emit(SharingCommand.STOP)
            delay(config.stopDelay)
        }
        emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
