/*
 * Sends one default DateSelectionDbModel, with type 0 and an open date range, to a collector.
 */
package com.talsaria.solbero.firebase_data_model

import kotlinx.coroutines.flow.FlowCollector

object DefaultDateSelectionEmitter {
    suspend fun emitDefault(flow: FlowCollector<DateSelectionDbModel>) {
        flow.emit(DateSelectionDbModel())
    }
}
