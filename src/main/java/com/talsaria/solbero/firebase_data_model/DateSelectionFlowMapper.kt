/*
 * Adapts a DateSelectionDbModel collector to take FirebaseDataModel values, converting each one
 * and sending a default model when conversion gives null.
 */
package com.talsaria.solbero.firebase_data_model

import kotlinx.coroutines.flow.FlowCollector

internal class DateSelectionFlowMapper(private val unsafeFlow: FlowCollector<DateSelectionDbModel>) :
    FlowCollector<FirebaseDataModel> {
    override suspend fun emit(value: FirebaseDataModel) {
        value.getValue(DateSelectionDbModel::class.java).let { unsafeFlow.emit(it ?: DateSelectionDbModel()) }
    }
}
