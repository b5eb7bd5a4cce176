/*
 * START suspends while upstream is collected into the replay collector, and STOP does nothing. The
 * reset command clears the replay cache when the state is the NULL sentinel; otherwise it offers
 * the state through tryEmit.
 */
package app.flow2

import app.util.NullSentinel

suspend fun handleSharingCommand(
    command: SharingCommand,
    upstream: Flow<Any?>,
    collector: ReplayCollector<Any?>,
    currentState: Any?
) = when (command) {
    SharingCommand.START -> upstream.collect(collector)
    SharingCommand.STOP -> {}
    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
        when {
            currentState === NullSentinel.NULL -> collector.resetReplayCache()
            else -> collector.tryEmit(currentState)
        }
    }
}
