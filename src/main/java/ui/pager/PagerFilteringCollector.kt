/*
 * Wraps a FlowCollector and forwards a value downstream only when that value, cast to Boolean, is
 * false.
 */
package ui.pager

import kotlinx.coroutines.flow.FlowCollector

class PagerFilteringCollector<T>(
    val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Passes on only false values
        if (!(value as Boolean))
            downstream.emit(value)
    }
}
