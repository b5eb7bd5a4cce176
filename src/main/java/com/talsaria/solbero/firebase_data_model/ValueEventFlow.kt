package com.talsaria.solbero.firebase_data_model

import ad.p_2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

// Flow of the query's value events
internal fun p_2.valueEventFlow(): Flow<FirebaseDataModel> = callbackFlow {
    val listener = ChannelValueEventListener(this)
    // awaitClose must follow, because callbackFlow fails if its block ends without it.
    this@valueEventFlow.c(listener)

    // When the producer's scope is closed, the listener is removed
    awaitClose(ListenerRemover(this@valueEventFlow, listener))
}
