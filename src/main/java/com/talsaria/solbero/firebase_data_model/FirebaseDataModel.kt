package com.talsaria.solbero.firebase_data_model

// This can represent events from a Firebase Database after an added listener
sealed class FirebaseDataModel {

    // Typed retrieval, if the event is a change event
    fun <T> getListOfType(clazz: Class<T>): List<T>? = when (this) {
        is Changed -> getListAsType(clazz)
        is Cancelled -> null
    }

    /**
     * Null also covers Cancelled events, so a null result does not mean only that the value is
     * absent.
     */
    fun <T> getValue(clazz: Class<T>): T? = when (this) {
        is Changed -> getValueAsType(clazz)
        is Cancelled -> null
    }
}
