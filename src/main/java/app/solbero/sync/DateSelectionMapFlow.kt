/*
 * Wraps a snapshot-result flow so that each upstream value is converted to a date selection as it
 * passes through. Nothing runs until something collects, and each collect starts a new upstream
 * collection.
 */
package app.solbero.sync

import app.calculation.SnapshotResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DateSelectionMapFlow(
    private val upstream: Flow<SnapshotResult>
) : Flow<DateSelectionDbModel> {
    override suspend fun collect(collector: FlowCollector<DateSelectionDbModel>) {
        upstream.collect(DateSelectionMapCollector(collector))
    }

    private class DateSelectionMapCollector(
        private val downstream: FlowCollector<DateSelectionDbModel>
    ) : FlowCollector<SnapshotResult> {
        override suspend fun emit(value: SnapshotResult) {
            // A null conversion falls back to the defaults: type 0, startDate -1, endDate
            // Long.MAX_VALUE.
            downstream.emit(value.getValue(DateSelectionDbModel::class.java) ?: DateSelectionDbModel())
        }
    }
}
